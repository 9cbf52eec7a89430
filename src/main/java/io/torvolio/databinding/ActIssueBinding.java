/*
 * Holds typed references to the views of the act_issue layout so callers reach them without their
 * own ID lookups. Either inflate overload builds the view tree from that layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up forty-four required children by ID in
 * a fixed order and stops at the first one absent, throwing an exception that names it. Only a
 * complete lookup reaches the private constructor, so a returned instance holds every listed view
 * and its RelativeLayout root.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Instances are immutable once built: every field is final and set only by the private
 * constructor, so the static inflate and bind methods are the only ways to obtain one.
 */
public final class ActIssueBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; this is the view passed to bind, already cast to
     * RelativeLayout there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field from here on is non-null after bind returns, because bind throws before
     * construction if any matching view is absent, so callers need no null checks.
     */
    @NonNull
    public final TextView back;

    @NonNull
    public final TextView buttonofQR;

    @NonNull
    public final CheckBox cbOk;

    @NonNull
    public final CheckBox cbTime1;

    @NonNull
    public final CheckBox cbTime2;

    @NonNull
    public final EditText createTokenIntroduce;

    @NonNull
    public final EditText edDay;

    @NonNull
    public final EditText edDecimalDisplay;

    @NonNull
    public final EditText edHour;

    @NonNull
    public final EditText edMinute;

    @NonNull
    public final EditText edSecond;

    @NonNull
    public final EditText edTokenId;

    @NonNull
    public final EditText edTokenNum;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgUpLogo;

    @NonNull
    public final EditText inputAddress;

    @NonNull
    public final LinearLayout llAbsenteeism;

    @NonNull
    public final LinearLayout llBount;

    /**
     * Typed RelativeLayout although neighbouring ll fields are LinearLayout; bind assigns the
     * found view to a RelativeLayout local, so the layout element with this ID must be a
     * RelativeLayout or a subclass, or a ClassCastException is raised.
     */
    @NonNull
    public final RelativeLayout llEndTime;

    @NonNull
    public final LinearLayout llHide;

    @NonNull
    public final LinearLayout llIsAdd;

    @NonNull
    public final LinearLayout llNft;

    @NonNull
    public final RelativeLayout llStartTime;

    @NonNull
    public final LinearLayout llTap;

    @NonNull
    public final LinearLayout llTimeView;

    /**
     * Typed LinearLayout despite the rl prefix; the type, not the name, decides what bind expects
     * to find in the layout.
     */
    @NonNull
    public final LinearLayout rlInBount;

    @NonNull
    public final LinearLayout rlOutBount;

    @NonNull
    public final RelativeLayout rlViewGas;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout titleRl;

    @NonNull
    public final TextView tvAbsenteeism;

    @NonNull
    public final TextView tvAbsenteeismTxt1;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGas;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvNotion;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvShowAmount;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvSubmit;

    /**
     * These three tv fields are EditText rather than TextView, so they accept typed input; the
     * layout must declare editable views under these IDs.
     */
    @NonNull
    public final EditText tvTokenMint;

    @NonNull
    public final EditText tvTokenName;

    @NonNull
    public final EditText tvTokenReserved;

    /**
     * Private so that only bind can call it, after it has checked each argument for null; it only
     * stores references and does no lookups of its own.
     */
    private ActIssueBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
            @NonNull TextView buttonofQR, @NonNull CheckBox cbOk, @NonNull CheckBox cbTime1,
            @NonNull CheckBox cbTime2, @NonNull EditText createTokenIntroduce, @NonNull EditText edDay,
            @NonNull EditText edDecimalDisplay, @NonNull EditText edHour, @NonNull EditText edMinute,
            @NonNull EditText edSecond, @NonNull EditText edTokenId, @NonNull EditText edTokenNum,
            @NonNull ImageView imgBack, @NonNull ImageView imgUpLogo, @NonNull EditText inputAddress,
            @NonNull LinearLayout llAbsenteeism, @NonNull LinearLayout llBount,
            @NonNull RelativeLayout llEndTime, @NonNull LinearLayout llHide, @NonNull LinearLayout llIsAdd,
            @NonNull LinearLayout llNft, @NonNull RelativeLayout llStartTime, @NonNull LinearLayout llTap,
            @NonNull LinearLayout llTimeView, @NonNull LinearLayout rlInBount,
            @NonNull LinearLayout rlOutBount, @NonNull RelativeLayout rlViewGas, @NonNull TextView title,
            @NonNull RelativeLayout titleRl, @NonNull TextView tvAbsenteeism,
            @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvEndTime, @NonNull TextView tvGas,
            @NonNull TextView tvIn, @NonNull TextView tvNotion, @NonNull TextView tvOut,
            @NonNull TextView tvRight, @NonNull TextView tvShowAmount, @NonNull TextView tvStartTime,
            @NonNull TextView tvSubmit, @NonNull EditText tvTokenMint, @NonNull EditText tvTokenName,
            @NonNull EditText tvTokenReserved) {
        this.rootView = rootView;
        this.back = back;
        this.buttonofQR = buttonofQR;
        this.cbOk = cbOk;
        this.cbTime1 = cbTime1;
        this.cbTime2 = cbTime2;
        this.createTokenIntroduce = createTokenIntroduce;
        this.edDay = edDay;
        this.edDecimalDisplay = edDecimalDisplay;
        this.edHour = edHour;
        this.edMinute = edMinute;
        this.edSecond = edSecond;
        this.edTokenId = edTokenId;
        this.edTokenNum = edTokenNum;
        this.imgBack = imgBack;
        this.imgUpLogo = imgUpLogo;
        this.inputAddress = inputAddress;
        this.llAbsenteeism = llAbsenteeism;
        this.llBount = llBount;
        this.llEndTime = llEndTime;
        this.llHide = llHide;
        this.llIsAdd = llIsAdd;
        this.llNft = llNft;
        this.llStartTime = llStartTime;
        this.llTap = llTap;
        this.llTimeView = llTimeView;
        this.rlInBount = rlInBount;
        this.rlOutBount = rlOutBount;
        this.rlViewGas = rlViewGas;
        this.title = title;
        this.titleRl = titleRl;
        this.tvAbsenteeism = tvAbsenteeism;
        this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
        this.tvEndTime = tvEndTime;
        this.tvGas = tvGas;
        this.tvIn = tvIn;
        this.tvNotion = tvNotion;
        this.tvOut = tvOut;
        this.tvRight = tvRight;
        this.tvShowAmount = tvShowAmount;
        this.tvStartTime = tvStartTime;
        this.tvSubmit = tvSubmit;
        this.tvTokenMint = tvTokenMint;
        this.tvTokenName = tvTokenName;
        this.tvTokenReserved = tvTokenReserved;
    }

    /**
     * Returns the same RelativeLayout instance on every call; this is the view to pass to
     * setContentView or to attach elsewhere.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
     * against and the returned tree is attached to nothing.
     */
    @NonNull
    public static ActIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
     * to add the root.
     */
    @NonNull
    public static ActIssueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params suited to that parent, while
        // false keeps it from attaching the view here; attaching is done in the next step instead.
        View root = inflater.inflate(R.layout.act_issue, parent, false);
        // Attaching happens before bind, so if bind then throws for a missing view, the partly
        // bound root is already inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups and null checks all happen in bind, so inflated and externally supplied
        // roots follow the same rules.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere, for example by a fragment or an adapter; it must already
     * contain every required ID and must itself be a RelativeLayout.
     */
    @NonNull
    public static ActIssueBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so when a check fails it still names the
        // view that was not found and the code after the block can report it.
        int id;
        // The labeled block lets any failed check jump past the return straight to the error path,
        // avoiding a separate throw after each lookup.
        missingId: {
            id = R.id.back;
            // findChildViewById returns null when no view under rootView carries the ID; the
            // generic result is cast to the local's declared type on assignment.
            TextView back = ViewBindings.findChildViewById(rootView, id);
            // A null here means the layout lacks this ID, and breaking out skips all later
            // lookups, so only the first missing view is ever reported.
            if (back == null) {
                break missingId;
            }

            id = R.id.buttonofQR;
            TextView buttonofQR = ViewBindings.findChildViewById(rootView, id);
            if (buttonofQR == null) {
                break missingId;
            }

            id = R.id.cb_ok;
            CheckBox cbOk = ViewBindings.findChildViewById(rootView, id);
            if (cbOk == null) {
                break missingId;
            }

            id = R.id.cb_time1;
            CheckBox cbTime1 = ViewBindings.findChildViewById(rootView, id);
            if (cbTime1 == null) {
                break missingId;
            }

            id = R.id.cb_time2;
            CheckBox cbTime2 = ViewBindings.findChildViewById(rootView, id);
            if (cbTime2 == null) {
                break missingId;
            }

            id = R.id.create_token_introduce;
            EditText createTokenIntroduce = ViewBindings.findChildViewById(rootView, id);
            if (createTokenIntroduce == null) {
                break missingId;
            }

            id = R.id.ed_day;
            EditText edDay = ViewBindings.findChildViewById(rootView, id);
            if (edDay == null) {
                break missingId;
            }

            id = R.id.ed_decimalDisplay;
            EditText edDecimalDisplay = ViewBindings.findChildViewById(rootView, id);
            if (edDecimalDisplay == null) {
                break missingId;
            }

            id = R.id.ed_hour;
            EditText edHour = ViewBindings.findChildViewById(rootView, id);
            if (edHour == null) {
                break missingId;
            }

            id = R.id.ed_minute;
            EditText edMinute = ViewBindings.findChildViewById(rootView, id);
            if (edMinute == null) {
                break missingId;
            }

            id = R.id.ed_second;
            EditText edSecond = ViewBindings.findChildViewById(rootView, id);
            if (edSecond == null) {
                break missingId;
            }

            id = R.id.ed_token_id;
            EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
            if (edTokenId == null) {
                break missingId;
            }

            id = R.id.ed_token_num;
            EditText edTokenNum = ViewBindings.findChildViewById(rootView, id);
            if (edTokenNum == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_up_logo;
            ImageView imgUpLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgUpLogo == null) {
                break missingId;
            }

            id = R.id.inputAddress;
            EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
            if (inputAddress == null) {
                break missingId;
            }

            // The order of these lookups only decides which ID is named when several are missing;
            // reordering changes the message, not the result when all are present.
            id = R.id.ll_absenteeism;
            LinearLayout llAbsenteeism = ViewBindings.findChildViewById(rootView, id);
            if (llAbsenteeism == null) {
                break missingId;
            }

            id = R.id.ll_bount;
            LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
            if (llBount == null) {
                break missingId;
            }

            id = R.id.ll_endTime;
            // A wrong view type under this ID fails at the assignment with ClassCastException, not
            // in the null check, so such an error never reaches the missingId path.
            RelativeLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_hide;
            LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
            if (llHide == null) {
                break missingId;
            }

            id = R.id.ll_isAdd;
            LinearLayout llIsAdd = ViewBindings.findChildViewById(rootView, id);
            if (llIsAdd == null) {
                break missingId;
            }

            id = R.id.ll_nft;
            LinearLayout llNft = ViewBindings.findChildViewById(rootView, id);
            if (llNft == null) {
                break missingId;
            }

            id = R.id.ll_startTime;
            RelativeLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.ll_tap;
            LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
            if (llTap == null) {
                break missingId;
            }

            id = R.id.ll_time_view;
            LinearLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
            if (llTimeView == null) {
                break missingId;
            }

            id = R.id.rl_in_bount;
            LinearLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
            if (rlInBount == null) {
                break missingId;
            }

            id = R.id.rl_out_bount;
            LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
            if (rlOutBount == null) {
                break missingId;
            }

            id = R.id.rl_view_gas;
            RelativeLayout rlViewGas = ViewBindings.findChildViewById(rootView, id);
            if (rlViewGas == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_rl;
            RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
            if (titleRl == null) {
                break missingId;
            }

            id = R.id.tv_absenteeism;
            TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
            if (tvAbsenteeism == null) {
                break missingId;
            }

            id = R.id.tv_absenteeism_txt1;
            TextView tvAbsenteeismTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAbsenteeismTxt1 == null) {
                break missingId;
            }

            id = R.id.tv_endTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_gas;
            TextView tvGas = ViewBindings.findChildViewById(rootView, id);
            if (tvGas == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_notion;
            TextView tvNotion = ViewBindings.findChildViewById(rootView, id);
            if (tvNotion == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_show_amount;
            TextView tvShowAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAmount == null) {
                break missingId;
            }

            id = R.id.tv_StartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_token_mint;
            EditText tvTokenMint = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenMint == null) {
                break missingId;
            }

            id = R.id.tv_token_name;
            EditText tvTokenName = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenName == null) {
                break missingId;
            }

            id = R.id.tv_token_reserved;
            EditText tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
            if (tvTokenReserved == null) {
                break missingId;
            }

            // Reached only when all forty-four lookups succeeded. Casting rootView throws
            // ClassCastException if the root is not a RelativeLayout, even though every child was
            // found.
            return new ActIssueBinding((RelativeLayout) rootView, back, buttonofQR, cbOk, cbTime1,
                    cbTime2, createTokenIntroduce, edDay, edDecimalDisplay, edHour, edMinute,
                    edSecond, edTokenId, edTokenNum, imgBack, imgUpLogo, inputAddress,
                    llAbsenteeism, llBount, llEndTime, llHide, llIsAdd, llNft, llStartTime, llTap,
                    llTimeView, rlInBount, rlOutBount, rlViewGas, title, titleRl, tvAbsenteeism,
                    tvAbsenteeismTxt1, tvEndTime, tvGas, tvIn, tvNotion, tvOut, tvRight,
                    tvShowAmount, tvStartTime, tvSubmit, tvTokenMint, tvTokenName, tvTokenReserved);
        }
        // Uses the ID left from the failed step. For example, if back and buttonofQR are found but
        // cb_ok is not, id still equals R.id.cb_ok, and getResourceName yields its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals the absent view, so callers catching this type see it,
        // although no null was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
