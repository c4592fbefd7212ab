package app.core;

import i.t.c.f_2;
import i.t.c.j_2;

public abstract class Result<T> {
    public Result() {
    }

    public Result(f_2 f_2) {
        this();
    }

    public static final class Loading<T> extends Result<T> {
        public Loading() {
            super(null);
        }
    }

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T t) {
            super(null);
            this.data = t;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Success)) return false;
            Success<T> success = (Success<T>) object;
            if (!j_2.a(data, success.data)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            T t = this.data;
            if (t == null) return 0;

            return t.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(data=");
            sb.append(this.data);
            sb.append(')');

            return sb.toString();
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final String message;

        public Failure(String str) {
            super(null);
            j_2.e(str, "message");
            this.message = str;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Failure)) return false;

            Failure<T> failure = (Failure<T>) object;
            if (!j_2.a(message, failure.message)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed(message=");
            sb.append(this.message);
            sb.append(')');

            return sb.toString();
        }
    }
}
