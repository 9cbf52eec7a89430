/*
 * Lets the user switch the node connection settings and export a log file. On start, init shows
 * the connection summary stored under SP_CURRENT_IP and labels the three preset buttons. onClick
 * has two paths for settings. One validates the typed octets, ports and credentials and hands them
 * to FileUtils.createLitConf3. The other calls one of createLitConf0, createLitConf1 or
 * createLitConf2. Both paths then store a matching "address port1:port2" summary. The log button
 * runs logSend, which copies lnd.log to the public Downloads folder on the app executor and
 * reports the outcome on the UI thread through setToast.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.io.File;
import java.io.IOException;

public class IPSetActivity extends BaseUnWalletActivity {
    /**
     * The four octet fields are joined with dots in onClick. The first and last are bound as
     * TextView and the middle two as EditText, so the binding class must cast them to these exact
     * types.
     */
    @BindView(R.id.ed_ip_1)
    TextView ed_ip_1;
    @BindView(R.id.ed_ip_2)
    EditText ed_ip_2;
    @BindView(R.id.ed_ip_3)
    EditText ed_ip_3;
    @BindView(R.id.ed_ip_4)
    TextView ed_ip_4;
    /**
     * Both port fields must be non-empty. They are stored after the address as "port1:port2".
     */
    @BindView(R.id.ed_port)
    EditText ed_port;
    @BindView(R.id.ed_port2)
    EditText ed_port2;
    @BindView(R.id.ed_rpcuser)
    EditText ed_rpcuser;
    @BindView(R.id.ed_rpcpassword)
    EditText ed_rpcpassword;

    /**
     * Set only in init, so a switch made on this screen does not show here until the activity is
     * recreated.
     */
    @BindView(R.id.tv_current_ip)
    TextView tv_current_ip;


    /**
     * Preset buttons. init gives them their labels, and a click on each writes a fixed config and
     * a fixed summary.
     */
    @BindView(R.id.tv_set1)
    TextView tv_set1;
    @BindView(R.id.tv_set2)
    TextView tv_set2;
    @BindView(R.id.tv_set0)
    TextView tv_set0;
    /**
     * Serves as both the export button and the status line that logSend and setToast update.
     */
    @BindView(R.id.tv_log)
    TextView tv_log;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt284));
        setImgBack(true);
        // With the empty default, the label shows only its prefix when no switch has been saved
        // yet.
        String currentIP = SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.SP_CURRENT_IP, "");
        tv_current_ip.setText("当前IP信息:" + currentIP);
        tv_set1.setText("设置\n203.0.113.41");
        tv_set2.setText("设置\n192.168.110.42");
        tv_set0.setText("设置\n203.0.113.84");
    }

    @Override
    protected int setContentView() {
        return R.layout.activity_set_ip;
    }

    @OnClick({R.id.tv_submit, R.id.tv_set1, R.id.tv_set2, R.id.tv_set0, R.id.tv_log})
    public void onClick(View view) {
        // The checks run in order and return at the first empty field, so one click shows at most
        // one prompt. Only emptiness is checked, not the format of the values.
        if (view.getId() == R.id.tv_submit) {
            String edIp1 = ed_ip_1.getText().toString();
            String edIp2 = ed_ip_2.getText().toString();
            String edIp3 = ed_ip_3.getText().toString();
            String edIp4 = ed_ip_4.getText().toString();
            String edPort1 = ed_port.getText().toString();
            String edPort2 = ed_port2.getText().toString();
            if (StringUtils.isStrEmpty(edIp1)) {
                ToastUtils.showToast(this, "请输入ip地址1");
                return;
            }
            if (StringUtils.isStrEmpty(edIp2)) {
                ToastUtils.showToast(this, "请输入ip地址2");
                return;
            }
            if (StringUtils.isStrEmpty(edIp3)) {
                ToastUtils.showToast(this, "请输入ip地址3");
                return;
            }
            if (StringUtils.isStrEmpty(edIp4)) {
                ToastUtils.showToast(this, "请输入ip地址4");
                return;
            }

            if (StringUtils.isStrEmpty(edPort1)) {
                ToastUtils.showToast(this, "请输入端口号1");
                return;
            }
            if (StringUtils.isStrEmpty(edPort2)) {
                ToastUtils.showToast(this, "请输入端口号2");
                return;
            }
            // For octets a, b, c and d this builds "a.b.c.d". The credentials are read only after
            // the address and both ports pass.
            String current_ip = edIp1 + "." + edIp2 + "." + edIp3 + "." + edIp4;
            String rpcuser = ed_rpcuser.getText().toString();
            String rpcpassword = ed_rpcpassword.getText().toString();
            if (StringUtils.isStrEmpty(rpcuser)) {
                ToastUtils.showToast(this, "请输入账号");
                return;
            }
            if (StringUtils.isStrEmpty(rpcpassword)) {
                ToastUtils.showToast(this, "请输入密码");
                return;
            }

            // The config file is written before the summary is saved. With ports p1 and p2, the
            // stored summary reads "a.b.c.d p1:p2", the same format the presets use.
            FileUtils.createLitConf3(this, rpcuser, rpcpassword, current_ip, edPort1, edPort2);
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CURRENT_IP, current_ip + " " + edPort1 + ":" + edPort2);
            ToastUtils.showToast(this, "切换完成");

        } else if (view.getId() == R.id.tv_set1) {
            // Each preset writes its own config through FileUtils and then stores a fixed summary.
            // That summary uses the same port pair for every preset and the same address as the
            // label set in init.
            FileUtils.createLitConf1(this);
            ToastUtils.showToast(this, "配置1切换完成");
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CURRENT_IP, "203.0.113.41 28332:28333");

        } else if (view.getId() == R.id.tv_set2) {
            FileUtils.createLitConf2(this);
            ToastUtils.showToast(this, "配置2切换完成");
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CURRENT_IP, "192.168.110.42 28332:28333");

        } else if (view.getId() == R.id.tv_set0) {
            FileUtils.createLitConf0(this);
            ToastUtils.showToast(this, "配置3切换完成");
            SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_CURRENT_IP, "203.0.113.84 28332:28333");

        } else if (view.getId() == R.id.tv_log) {
            logSend();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void logSend() {
        // The status text is set on the UI thread before the copy is queued, so the user sees
        // progress while the executor works.
        tv_log.setText("导出中，请稍等");
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Copy the lnd log into the public downloads folder
                File file = new File(FilePathUtil.getFileDir(IPSetActivity.this) + "/.lnd/logs/bitcoin/" + ConStantUtil.setPathName() + "/lnd.log");

                // The target path is fixed, so every export goes to the same log.txt in the
                // torvolio folder under Downloads. The source path depends on
                // ConStantUtil.setPathName().
                File newfile = new File(FilePathUtil.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/torvolio/log.txt");
                // The parent folders are created first so createNewFile can succeed. mkdirs
                // returns false when they already exist, and that result is not used.
                newfile.getParentFile().mkdirs();
                if (!newfile.exists()) {
                    try {
                        newfile.createNewFile();
                    } catch (IOException e) {
                    }
                }
                // A missing source or a failed copy ends in the catch, which reports the exception
                // text through setToast.
                try {
                    LogUntil.i("开始导出");
                    FileUtils.copyFile(file, newfile);
                    LogUntil.i("导出完成");

                    // On success both this post and setToast update tv_log. Posts from one thread
                    // run in order, so the text finally shown is the setToast message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tv_log.setText("发送完成,路径:" + newfile.getPath());

                        }
                    });

                    setToast("导出成功" + newfile.getPath());


                } catch (IOException ex) {
                    setToast("导出失败》" + ex.toString());
                    LogUntil.i("导出失败" + ex.toString());
                }
            }
        });
    }

    /**
     * Posts both the toast and the tv_log text to the UI thread, so it may be called from the
     * executor thread. msg is captured by the anonymous Runnable as effectively final.
     */
    private void setToast(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showToast(IPSetActivity.this, msg);
                tv_log.setText(msg);

            }
        });
    }
}
