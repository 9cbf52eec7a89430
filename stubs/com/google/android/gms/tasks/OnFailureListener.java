// Stand-in for com.google.android.gms.tasks.OnFailureListener of play-services-tasks (no registry
// here serves it): told the exception of a Task that failed.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
