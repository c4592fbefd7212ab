package app.core

import i.t.c.f_2

/**
 * Each fetch below emits Loading first, then Success or Failure.
 */
sealed class Result<out T> {
    constructor()

    constructor(f_2: f_2?) : this()

    class Loading<T> : Result<T>(null)

    class Success<T>(@JvmField val data: T) : Result<T>(null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            val t = this.data
            if (t == null) return 0

            return t.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Success(data=")
            sb.append(this.data)
            sb.append(')')

            return sb.toString()
        }
    }

    class Failure<T>(@JvmField val message: String) : Result<T>(null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure<*>) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            return this.message.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Failed(message=")
            sb.append(this.message)
            sb.append(')')

            return sb.toString()
        }
    }
}
