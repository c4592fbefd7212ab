/*
 * Wraps the outcome of an asynchronous load in one of three states: Loading, Success carrying
 * data, or Failure carrying a message string. Success and Failure compare by their payload, so two
 * instances with equal data or equal messages are equal. Loading keeps identity equality, so two
 * separate Loading instances never compare equal.
 */
package app.core

sealed class Result<out T> {
    class Loading<T> : Result<T>()

    class Success<T>(@JvmField val data: T) : Result<T>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            val value = this.data
            // Null data hashes to 0, which matches equals, since two Success(null) values compare
            // equal.
            if (value == null) return 0

            return value.hashCode()
        }

        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Success(data=")
            sb.append(this.data)
            sb.append(')')

            return sb.toString()
        }
    }

    class Failure<T>(@JvmField val message: String) : Result<T>() {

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
