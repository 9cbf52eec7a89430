/*
 * Wraps the announcement_item layout, a LinearLayout root with a single required TextView. Both
 * inflate overloads pass through bind, which throws with the id's name if that TextView is absent.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class AnnouncementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAnnouncement;

  private AnnouncementItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAnnouncement) {
    this.rootView = rootView;
    this.textAnnouncement = textAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.announcement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With a single lookup, any failure here always names text_announcement in the exception
      // below.
      id = R.id.text_announcement;
      TextView textAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (textAnnouncement == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup succeeds. A root of another type that still
      // contains the id throws ClassCastException.
      return new AnnouncementItemBinding((LinearLayout) rootView, textAnnouncement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
