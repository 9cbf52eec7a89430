package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.adapter.BullRecodeAdapter;
import io.torvolio.model.bean.BatchTransferBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the outputs of one batch transfer: each receiving address with its amount. Closed by the
 * close icon or a touch outside.
 */
public class BullRecodeDialog extends Dialog {
    private Context mContext;
    private List<BatchTransferBean.DataBean.DetailsBean> details;

    /**
     * A null list shows an empty dialog.
     */
    public BullRecodeDialog(@NonNull Context context, List<BatchTransferBean.DataBean.DetailsBean> details) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.details = details != null ? details : new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bull_recode);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        RecyclerView recycler = findViewById(R.id.recycler_Bull_recode);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(new BullRecodeAdapter(mContext, details));
        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
    }
}
