package app.core

/**
 * Each fetch below emits Loading first, then Success or Failure.
 */
sealed class Result<out T> {
    class Loading<T> : Result<T>()
    class Success<T>(val data: T) : Result<T>()
    class Failure<T>(val message: String) :Result<T>()
}
