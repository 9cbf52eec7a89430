/*
 * Screen with a text field for a key and two buttons. Paste fills the field from the clipboard
 * when the clipboard holds plain text, and submit opens AddWalletActivity.
 */
package io.torvolio.view.activity;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

public class ImportKeyAcivity extends BaseUnWalletActivity {
    @BindView(R.id.ed_key_txt)
    EditText mEdKeyTxt;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(" ");
        setImgBack(true);
        setTitleBackgroundColor(2);
    }

    @Override
    protected int setContentView() {
        return R.layout.act_import_key;
    }

    @OnClick({ R.id.tv_submit,R.id.tv_paste})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
         openActivity(AddWalletActivity.class);
        }else if (view.getId() == R.id.tv_paste) {
            ClipboardManager clipboard = ( ClipboardManager ) getSystemService( Context.CLIPBOARD_SERVICE );
            // Both checks guard getPrimaryClip and getPrimaryClipDescription, which return null
            // when there is no clip. Only the first item is read. Its getText can still be null,
            // and the field is then cleared.
            if(clipboard.hasPrimaryClip() && clipboard.getPrimaryClipDescription().hasMimeType( ClipDescription.MIMETYPE_TEXT_PLAIN) ) {
                CharSequence clipText = clipboard.getPrimaryClip().getItemAt( 0 ).getText();
                mEdKeyTxt.setText(clipText);
            }
        }
    }
}
