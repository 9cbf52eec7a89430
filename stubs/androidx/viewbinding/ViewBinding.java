// Stand-in for androidx.viewbinding.ViewBinding (no registry serves the viewbinding library):
// the type that every generated binding of databinding/ implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
