package io.torvolio.view.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.view.activity.base.BaseFrament;

/**
 * One page of MsgContentFragmentAdapter: shows the name passed under the "name" argument.
 */
public class MsgContentFragment extends BaseFrament {

    @BindView(R.id.txt_content)
    TextView txt_content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_content, container, false);
        ButterKnife.bind(this, view);
        // Without arguments the page stays empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            txt_content.setText(bundle.getString("name"));
        }
        return view;
    }
}
