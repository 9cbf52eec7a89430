// Stand-in for com.google.android.gms.tasks.Tasks of play-services-tasks (no registry here serves
// it): Tasks that have already ended.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    public static <TResult> Task<TResult> forException(@NonNull Exception e) {
        return new Done<>(null, e);
    }

    /** A Task that has ended with a result or an exception. */
    private static final class Done<TResult> extends Task<TResult> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @NonNull
        @Override
        public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                MAIN.post(() -> listener.onSuccess(result));
            }
            return this;
        }

        @NonNull
        @Override
        public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
            if (exception != null) {
                MAIN.post(() -> listener.onFailure(exception));
            }
            return this;
        }
    }
}
