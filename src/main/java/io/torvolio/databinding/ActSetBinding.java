/*
 * Holds direct references to the views of the act_set layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands the new root to bind. bind
 * can also be given a root inflated elsewhere; it finds every required child by id in a fixed
 * order and passes them all to the private constructor. The instance keeps no state beyond these
 * final references, fixed at construction, and getRoot returns the ScrollView they all sit under.
 * A layout lacking any of the thirty-five child ids fails inside bind with a NullPointerException
 * naming the first id not found, not later when a field is first used.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.torvolio.R;
import io.torvolio.utils.XCDropDownListViewUtil;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; instances come only
 * from bind, because the constructor is private.
 */
public final class ActSetBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Typed as TextView despite its button-like name, so callers get only TextView members; if the
   * view under this id is not a TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnUpload;

  /**
   * Custom view type from the app's utils package; bind requires the layout to hold a view of this
   * type under the dropDownListView id.
   */
  @NonNull
  public final XCDropDownListViewUtil dropDownListView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final LinearLayout llViewUp1;

  @NonNull
  public final LinearLayout llViewUp2;

  @NonNull
  public final LinearLayout lnAdvanced;

  /**
   * A Material components LinearProgressIndicator rather than the platform ProgressBar, so its
   * progress methods come from that library.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RelativeLayout rlUpFile;

  /**
   * Platform android.widget.Switch, as are switchMode and switchUpData below; a compat or Material
   * switch under these ids would fail the typed lookup in bind.
   */
  @NonNull
  public final Switch switchIsEn;

  @NonNull
  public final Switch switchMode;

  @NonNull
  public final Switch switchUpData;

  @NonNull
  public final TextView tvAdvancedSet;

  @NonNull
  public final TextView tvCurrentFileType;

  @NonNull
  public final TextView tvCurrentIp;

  @NonNull
  public final TextView tvDetailStatus;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvINFO;

  @NonNull
  public final TextView tvMainStatus;

  @NonNull
  public final TextView tvPbState;

  @NonNull
  public final TextView tvPermiss;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSet1;

  @NonNull
  public final TextView tvSet2;

  @NonNull
  public final TextView tvSet3;

  @NonNull
  public final TextView tvSet4;

  @NonNull
  public final TextView tvSet5;

  @NonNull
  public final TextView tvSetDown;

  @NonNull
  public final TextView tvStatusLog;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvUp1Content;

  @NonNull
  public final TextView tvUp1Tilte;

  @NonNull
  public final TextView tvUpFile1;

  @NonNull
  public final TextView tvUpFile2;

  /**
   * Only stores references and performs no checks; it relies on bind having confirmed that every
   * argument is non-null and of the declared type.
   */
  private ActSetBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull TextView btnUpload, @NonNull XCDropDownListViewUtil dropDownListView,
      @NonNull EditText edInput, @NonNull LinearLayout llViewUp1, @NonNull LinearLayout llViewUp2,
      @NonNull LinearLayout lnAdvanced, @NonNull LinearProgressIndicator progressBar,
      @NonNull RelativeLayout rlUpFile, @NonNull Switch switchIsEn, @NonNull Switch switchMode,
      @NonNull Switch switchUpData, @NonNull TextView tvAdvancedSet,
      @NonNull TextView tvCurrentFileType, @NonNull TextView tvCurrentIp,
      @NonNull TextView tvDetailStatus, @NonNull TextView tvDevice, @NonNull TextView tvINFO,
      @NonNull TextView tvMainStatus, @NonNull TextView tvPbState, @NonNull TextView tvPermiss,
      @NonNull TextView tvProgress, @NonNull TextView tvSet1, @NonNull TextView tvSet2,
      @NonNull TextView tvSet3, @NonNull TextView tvSet4, @NonNull TextView tvSet5,
      @NonNull TextView tvSetDown, @NonNull TextView tvStatusLog, @NonNull TextView tvSure,
      @NonNull TextView tvTxt, @NonNull TextView tvUp1Content, @NonNull TextView tvUp1Tilte,
      @NonNull TextView tvUpFile1, @NonNull TextView tvUpFile2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUpload = btnUpload;
    this.dropDownListView = dropDownListView;
    this.edInput = edInput;
    this.llViewUp1 = llViewUp1;
    this.llViewUp2 = llViewUp2;
    this.lnAdvanced = lnAdvanced;
    this.progressBar = progressBar;
    this.rlUpFile = rlUpFile;
    this.switchIsEn = switchIsEn;
    this.switchMode = switchMode;
    this.switchUpData = switchUpData;
    this.tvAdvancedSet = tvAdvancedSet;
    this.tvCurrentFileType = tvCurrentFileType;
    this.tvCurrentIp = tvCurrentIp;
    this.tvDetailStatus = tvDetailStatus;
    this.tvDevice = tvDevice;
    this.tvINFO = tvINFO;
    this.tvMainStatus = tvMainStatus;
    this.tvPbState = tvPbState;
    this.tvPermiss = tvPermiss;
    this.tvProgress = tvProgress;
    this.tvSet1 = tvSet1;
    this.tvSet2 = tvSet2;
    this.tvSet3 = tvSet3;
    this.tvSet4 = tvSet4;
    this.tvSet5 = tvSet5;
    this.tvSetDown = tvSetDown;
    this.tvStatusLog = tvStatusLog;
    this.tvSure = tvSure;
    this.tvTxt = tvTxt;
    this.tvUp1Content = tvUp1Content;
    this.tvUp1Tilte = tvUp1Tilte;
    this.tvUpFile1 = tvUpFile1;
    this.tvUpFile2 = tvUpFile2;
  }

  /**
   * Returns the same ScrollView on every call; the narrower return type spares callers the cast
   * that the interface's View return type would need.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * place it in a hierarchy, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params for the root; with attachToParent true it must be
   * non-null, or the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent; attaching by hand below keeps bind working on that root either way.
    View root = inflater.inflate(R.layout.act_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as bind's NullPointerException, after the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from act_set; lookups search beneath rootView in field order, and
   * the root itself must be a ScrollView or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActSetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so control leaves it normally only through a break, which means
    // the code after it runs only when a view is missing.
    missingId: {
      // id is written before each lookup so that at a break it still holds the failing id; for
      // example, if ed_input is absent, the first three lookups succeed, id equals R.id.ed_input,
      // and the error names that entry.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      TextView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.dropDownListView;
      XCDropDownListViewUtil dropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListView == null) {
        break missingId;
      }

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ll_view_up1;
      LinearLayout llViewUp1 = ViewBindings.findChildViewById(rootView, id);
      if (llViewUp1 == null) {
        break missingId;
      }

      id = R.id.ll_view_up2;
      LinearLayout llViewUp2 = ViewBindings.findChildViewById(rootView, id);
      if (llViewUp2 == null) {
        break missingId;
      }

      id = R.id.ln_advanced;
      LinearLayout lnAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (lnAdvanced == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_upFile;
      RelativeLayout rlUpFile = ViewBindings.findChildViewById(rootView, id);
      if (rlUpFile == null) {
        break missingId;
      }

      id = R.id.switch_is_en;
      Switch switchIsEn = ViewBindings.findChildViewById(rootView, id);
      if (switchIsEn == null) {
        break missingId;
      }

      id = R.id.switch_mode;
      Switch switchMode = ViewBindings.findChildViewById(rootView, id);
      if (switchMode == null) {
        break missingId;
      }

      id = R.id.switch_upData;
      Switch switchUpData = ViewBindings.findChildViewById(rootView, id);
      if (switchUpData == null) {
        break missingId;
      }

      id = R.id.tv_advanced_set;
      TextView tvAdvancedSet = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvancedSet == null) {
        break missingId;
      }

      id = R.id.tv_current_file_type;
      TextView tvCurrentFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFileType == null) {
        break missingId;
      }

      id = R.id.tv_current_ip;
      TextView tvCurrentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIp == null) {
        break missingId;
      }

      id = R.id.tv_detail_status;
      TextView tvDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_Device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_INFO;
      TextView tvINFO = ViewBindings.findChildViewById(rootView, id);
      if (tvINFO == null) {
        break missingId;
      }

      id = R.id.tv_main_status;
      TextView tvMainStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStatus == null) {
        break missingId;
      }

      id = R.id.tv_pb_state;
      TextView tvPbState = ViewBindings.findChildViewById(rootView, id);
      if (tvPbState == null) {
        break missingId;
      }

      id = R.id.tv_permiss;
      TextView tvPermiss = ViewBindings.findChildViewById(rootView, id);
      if (tvPermiss == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_set1;
      TextView tvSet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet1 == null) {
        break missingId;
      }

      id = R.id.tv_set2;
      TextView tvSet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2 == null) {
        break missingId;
      }

      id = R.id.tv_set3;
      TextView tvSet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet3 == null) {
        break missingId;
      }

      id = R.id.tv_set4;
      TextView tvSet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet4 == null) {
        break missingId;
      }

      id = R.id.tv_set5;
      TextView tvSet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet5 == null) {
        break missingId;
      }

      id = R.id.tv_set_down;
      TextView tvSetDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDown == null) {
        break missingId;
      }

      id = R.id.tv_status_log;
      TextView tvStatusLog = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLog == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R.id.tv_up1_content;
      TextView tvUp1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvUp1Content == null) {
        break missingId;
      }

      id = R.id.tv_up1_tilte;
      TextView tvUp1Tilte = ViewBindings.findChildViewById(rootView, id);
      if (tvUp1Tilte == null) {
        break missingId;
      }

      id = R.id.tv_upFile1;
      TextView tvUpFile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFile1 == null) {
        break missingId;
      }

      id = R.id.tv_upFile2;
      TextView tvUpFile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpFile2 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded; the ScrollView cast comes last, so a
      // wrong root type is reported only after every child was found.
      return new ActSetBinding((ScrollView) rootView, btnCancel, btnUpload, dropDownListView,
          edInput, llViewUp1, llViewUp2, lnAdvanced, progressBar, rlUpFile, switchIsEn, switchMode,
          switchUpData, tvAdvancedSet, tvCurrentFileType, tvCurrentIp, tvDetailStatus, tvDevice,
          tvINFO, tvMainStatus, tvPbState, tvPermiss, tvProgress, tvSet1, tvSet2, tvSet3, tvSet4,
          tvSet5, tvSetDown, tvStatusLog, tvSure, tvTxt, tvUp1Content, tvUp1Tilte, tvUpFile1,
          tvUpFile2);
    }
    // getResourceName turns the integer into a full name of the form package:id/entry, so the
    // message shows the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; when several are missing, each later one appears only
    // after the earlier ones are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
