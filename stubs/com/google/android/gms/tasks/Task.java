// Stand-in for com.google.android.gms.tasks.Task of play-services-tasks (Google hosts it; no
// registry here serves it): the result of a call that ends later. Listeners run on the main
// thread once it has ended, also when added after that.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public abstract class Task<TResult> {
    @NonNull
    public abstract Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener);

    @NonNull
    public abstract Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener);
}
