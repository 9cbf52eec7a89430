/*
 * Binds the act_newfile layout, whose root is a ScrollView, to twenty-three Button fields, three
 * EditText fields and one TextView. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be called on an existing tree. bind looks up all twenty-seven
 * ids one after another and, only if every one is found, passes them to the private constructor,
 * so no public field is ever null. The class only holds view references and does no work of its
 * own on them.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActNewfileBinding implements ViewBinding {
  /**
   * The view bind was given, kept so getRoot can return it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCompressFile;

  @NonNull
  public final Button btnConfig;

  @NonNull
  public final Button btnCopyTapdTodata;

  @NonNull
  public final Button btnCopyTosdcard;

  @NonNull
  public final Button btnCreateFile;

  @NonNull
  public final Button btnCreateFileTxt;

  @NonNull
  public final Button btnDeleteFileTxt;

  @NonNull
  public final Button btnGetAArver;

  @NonNull
  public final Button btnGetChannelData;

  @NonNull
  public final Button btnGetLndInfo;

  @NonNull
  public final Button btnGetaMOUNT;

  @NonNull
  public final Button btnInitwallet;

  @NonNull
  public final Button btnModflyFileTxt;

  @NonNull
  public final Button btnMoueFile;

  @NonNull
  public final Button btnReadFileTxt;

  @NonNull
  public final Button btnSetFilePer;

  @NonNull
  public final Button btnStartTapRoot;

  @NonNull
  public final Button btnStartaar;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnTestLndFile;

  @NonNull
  public final Button btnToLog;

  @NonNull
  public final Button btnUncompressFile;

  @NonNull
  public final Button btnWriteFileTxt;

  @NonNull
  public final EditText edTxt;

  @NonNull
  public final EditText edTxtFileName;

  @NonNull
  public final EditText edTxtFileNameTxt;

  @NonNull
  public final TextView tvFilePath;

  /**
   * The parameter order must match the argument order in the return statement of bind. Most
   * parameters share the Button type, so swapping two would still compile but would bind the wrong
   * views to the fields.
   */
  private ActNewfileBinding(@NonNull ScrollView rootView, @NonNull Button btnCompressFile,
      @NonNull Button btnConfig, @NonNull Button btnCopyTapdTodata,
      @NonNull Button btnCopyTosdcard, @NonNull Button btnCreateFile,
      @NonNull Button btnCreateFileTxt, @NonNull Button btnDeleteFileTxt,
      @NonNull Button btnGetAArver, @NonNull Button btnGetChannelData,
      @NonNull Button btnGetLndInfo, @NonNull Button btnGetaMOUNT, @NonNull Button btnInitwallet,
      @NonNull Button btnModflyFileTxt, @NonNull Button btnMoueFile, @NonNull Button btnReadFileTxt,
      @NonNull Button btnSetFilePer, @NonNull Button btnStartTapRoot, @NonNull Button btnStartaar,
      @NonNull Button btnStop, @NonNull Button btnTestLndFile, @NonNull Button btnToLog,
      @NonNull Button btnUncompressFile, @NonNull Button btnWriteFileTxt, @NonNull EditText edTxt,
      @NonNull EditText edTxtFileName, @NonNull EditText edTxtFileNameTxt,
      @NonNull TextView tvFilePath) {
    this.rootView = rootView;
    // Each field is final and assigned once, so a binding always refers to the views it was built
    // from.
    this.btnCompressFile = btnCompressFile;
    this.btnConfig = btnConfig;
    this.btnCopyTapdTodata = btnCopyTapdTodata;
    this.btnCopyTosdcard = btnCopyTosdcard;
    this.btnCreateFile = btnCreateFile;
    this.btnCreateFileTxt = btnCreateFileTxt;
    this.btnDeleteFileTxt = btnDeleteFileTxt;
    this.btnGetAArver = btnGetAArver;
    this.btnGetChannelData = btnGetChannelData;
    this.btnGetLndInfo = btnGetLndInfo;
    this.btnGetaMOUNT = btnGetaMOUNT;
    this.btnInitwallet = btnInitwallet;
    this.btnModflyFileTxt = btnModflyFileTxt;
    this.btnMoueFile = btnMoueFile;
    this.btnReadFileTxt = btnReadFileTxt;
    this.btnSetFilePer = btnSetFilePer;
    this.btnStartTapRoot = btnStartTapRoot;
    this.btnStartaar = btnStartaar;
    this.btnStop = btnStop;
    this.btnTestLndFile = btnTestLndFile;
    this.btnToLog = btnToLog;
    this.btnUncompressFile = btnUncompressFile;
    this.btnWriteFileTxt = btnWriteFileTxt;
    this.edTxt = edTxt;
    this.edTxtFileName = edTxtFileName;
    this.edTxtFileNameTxt = edTxtFileNameTxt;
    this.tvFilePath = tvFilePath;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the View return type of ViewBinding to ScrollView.
    return rootView;
  }

  @NonNull
  public static ActNewfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters for the root; attachToRoot is
    // always false here, so the returned view is the inflated root itself.
    View root = inflater.inflate(R.layout.act_newfile, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewfileBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    // A labeled block lets a single break from any of the twenty-seven checks jump to the shared
    // error path below, so the throw is not repeated after each lookup.
    missingId: {
      id = R.id.btn_compressFile;
      // Searches the root's descendants but skips the root itself; the generic result is cast to
      // Button when it is assigned.
      Button btnCompressFile = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressFile == null) {
        break missingId;
      }

      id = R.id.btn_config;
      Button btnConfig = ViewBindings.findChildViewById(rootView, id);
      if (btnConfig == null) {
        break missingId;
      }

      id = R.id.btn_copyTapdTodata;
      Button btnCopyTapdTodata = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTapdTodata == null) {
        break missingId;
      }

      id = R.id.btn_copyTosdcard;
      Button btnCopyTosdcard = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTosdcard == null) {
        break missingId;
      }

      id = R.id.btn_createFile;
      Button btnCreateFile = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFile == null) {
        break missingId;
      }

      id = R.id.btn_createFileTxt;
      Button btnCreateFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateFileTxt == null) {
        break missingId;
      }

      id = R.id.btn_deleteFileTxt;
      Button btnDeleteFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteFileTxt == null) {
        break missingId;
      }

      id = R.id.btn_getAArver;
      Button btnGetAArver = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAArver == null) {
        break missingId;
      }

      id = R.id.btn_getChannelData;
      Button btnGetChannelData = ViewBindings.findChildViewById(rootView, id);
      if (btnGetChannelData == null) {
        break missingId;
      }

      id = R.id.btn_getLndInfo;
      Button btnGetLndInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLndInfo == null) {
        break missingId;
      }

      // Ids are matched through their R constants, so each name here must equal the layout's id
      // exactly, including its casing as written.
      id = R.id.btn_getaMOUNT;
      Button btnGetaMOUNT = ViewBindings.findChildViewById(rootView, id);
      if (btnGetaMOUNT == null) {
        break missingId;
      }

      id = R.id.btn_initwallet;
      Button btnInitwallet = ViewBindings.findChildViewById(rootView, id);
      if (btnInitwallet == null) {
        break missingId;
      }

      id = R.id.btn_modflyFileTxt;
      Button btnModflyFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnModflyFileTxt == null) {
        break missingId;
      }

      id = R.id.btn_moueFile;
      Button btnMoueFile = ViewBindings.findChildViewById(rootView, id);
      if (btnMoueFile == null) {
        break missingId;
      }

      id = R.id.btn_readFileTxt;
      Button btnReadFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnReadFileTxt == null) {
        break missingId;
      }

      id = R.id.btn_setFilePer;
      Button btnSetFilePer = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFilePer == null) {
        break missingId;
      }

      id = R.id.btn_startTapRoot;
      Button btnStartTapRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTapRoot == null) {
        break missingId;
      }

      id = R.id.btn_startaar;
      Button btnStartaar = ViewBindings.findChildViewById(rootView, id);
      if (btnStartaar == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_testLndFile;
      Button btnTestLndFile = ViewBindings.findChildViewById(rootView, id);
      if (btnTestLndFile == null) {
        break missingId;
      }

      id = R.id.btn_toLog;
      Button btnToLog = ViewBindings.findChildViewById(rootView, id);
      if (btnToLog == null) {
        break missingId;
      }

      // The lookups run in the order shown, and that order decides which id the error names when
      // several are missing.
      id = R.id.btn_UncompressFile;
      Button btnUncompressFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUncompressFile == null) {
        break missingId;
      }

      id = R.id.btn_writeFileTxt;
      Button btnWriteFileTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteFileTxt == null) {
        break missingId;
      }

      id = R.id.ed_Txt;
      // The three EditText lookups and the TextView lookup work like the Button ones; a view of a
      // different class under one of these ids fails the implicit cast with ClassCastException
      // rather than reaching the null check.
      EditText edTxt = ViewBindings.findChildViewById(rootView, id);
      if (edTxt == null) {
        break missingId;
      }

      id = R.id.ed_Txt_fileName;
      EditText edTxtFileName = ViewBindings.findChildViewById(rootView, id);
      if (edTxtFileName == null) {
        break missingId;
      }

      id = R.id.ed_Txt_fileNameTxt;
      EditText edTxtFileNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (edTxtFileNameTxt == null) {
        break missingId;
      }

      // tv_filePath is looked up last, so it is reported only when every other id is present.
      id = R.id.tv_filePath;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null; the ScrollView cast throws
      // ClassCastException if bind was given a root of another type.
      return new ActNewfileBinding((ScrollView) rootView, btnCompressFile, btnConfig,
          btnCopyTapdTodata, btnCopyTosdcard, btnCreateFile, btnCreateFileTxt, btnDeleteFileTxt,
          btnGetAArver, btnGetChannelData, btnGetLndInfo, btnGetaMOUNT, btnInitwallet,
          btnModflyFileTxt, btnMoueFile, btnReadFileTxt, btnSetFilePer, btnStartTapRoot,
          btnStartaar, btnStop, btnTestLndFile, btnToLog, btnUncompressFile, btnWriteFileTxt, edTxt,
          edTxtFileName, edTxtFileNameTxt, tvFilePath);
    }
    // Example: if btn_getLndInfo is absent but the nine ids checked before it are present, the
    // break leaves id as R.id.btn_getLndInfo, the ids after it are never checked, and the message
    // ends with a name of the form package:id/btn_getLndInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
