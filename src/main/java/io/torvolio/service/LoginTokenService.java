/*
 * Refreshes a login token every 60 seconds while the service is alive. Each tick reads the first
 * WalletBean returned by select(1L) and joins the names in its stored collect list into a
 * space-separated phrase. It then derives keys with TorvolioApi, saves them to shared preferences,
 * makes sure a device ID exists, logs in with the NB public key and that ID, and stores any
 * non-empty token. The timer runs on a Handler, the work runs on the thread pool, and onDestroy
 * stops the timer. Two test methods collect device IDs into a shared list and then try a login
 * with each one.
 */
package io.torvolio.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import api.Api;

import io.torvolio.WallectApp;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.AESUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;

public class LoginTokenService extends Service {
	String TAG = "LocalService";
	/**
	 * new Handler() binds to the looper of the thread that creates it, which for a service is the
	 * main thread. So run() stays on that thread and only hands the work to the pool.
	 */
	private Handler handlerToken = new Handler();
	private Runnable taskToken = new Runnable() {
		@Override
		public void run() {
			getToken();
			// Reposting itself makes the task repeat: the first run happens at onCreate, then
			// again at 60 s, 120 s and so on, until onDestroy removes it.
			handlerToken.postDelayed(this, 60000);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		handlerToken.post(taskToken);
		// 在这里可以执行一些初始化工作
	}


	// 绑定成功调用
	@Override
	public IBinder onBind(Intent intent) {

		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		super.onStartCommand(intent, flags, startId);

		Log.i(TAG, TAG + " onStartCommand");
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Without this removal, the self-reposting task would keep firing after the service is
		// destroyed.
		handlerToken.removeCallbacks(taskToken);
	}

	private void getToken() {
		String DB_NAME = "walletDB";
		// A new helper and dao are built on every tick, using database name walletDB and version
		// 18.
		DBOpenHelper myDBHelper = new DBOpenHelper(WallectApp.getContext(), DB_NAME, null, 18);
		DBdao wallectDao = new DBdao(WallectApp.getContext(), myDBHelper);
		ThreadPoolManager.execute(new Runnable() {
				@Override
				public void run() {
					List<WalletBean> walletBeans = wallectDao.select(1L);
					// Only a null result stops here. An empty list makes get(0) throw, and the
					// catch below logs that.
					if(walletBeans==null) return;
					try {
						if (!StringUtils.isStrEmpty(walletBeans.get(0).collect)) {
							List<CollectBean> collectBeanlist = GsonUtils.jsonToList(walletBeans.get(0).collect, CollectBean.class);
							StringBuilder stringBuilder = new StringBuilder();
							for (CollectBean NowCollectBean : collectBeanlist) {
								stringBuilder.append(NowCollectBean.getName()).append(" ");
							}
							// For names a, b and c the loop builds "a b c " and trim drops the
							// last space, giving "a b c". Keys are read only after GenerateKeys
							// has received the phrase for this tick.
							TorvolioApi.GenerateKeys(stringBuilder.toString().trim());
							String npublicKey = TorvolioApi.getNPublicKey();
							String publicKey = TorvolioApi.getPublicKey();
							String privateKey = TorvolioApi.GetPrivateKey();
							String NBpublicKey = Api.getNBPublicKey();
							LogUntil.d("NBpublicKey>>" + NBpublicKey);
							LogUntil.d("publicKey>>" + publicKey);
							//save数据
							SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY, publicKey);
							SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY, npublicKey);
							SpManagerUitl.saveSpString(ConStantUtil.SP_PRIVATER_KEY, privateKey);
							SpManagerUitl.saveSpString(ConStantUtil.SP_NBPUBLIKEY_KEY, NBpublicKey);
							//设备登录唯一ID
							String android_id = StringUtils.getAndroidID(LoginTokenService.this);
							LogUntil.d("npublicKey>>"+npublicKey);
							// When no Android ID is available, a device ID is saved from the NB
							// public key just written to preferences, and the ID is then read
							// again. If it is still empty, login proceeds with that value.
							if (StringUtils.isStrEmpty(android_id)){
								String NBPublicKey = SpManagerUitl.redSpString(ConStantUtil.SP_NBPUBLIKEY_KEY);
								SpManagerUitl.saveDeviceID(LoginTokenService.this,NBPublicKey,ConStantUtil.isStartNewDeviceID);
								//重新获取ID
								android_id=StringUtils.getAndroidID(LoginTokenService.this);
							}
							// These encrypted copies are used only for the log line; the login
							// call below uses the plain NB public key and ID.
							String npublicKeyA = AESUtil.encrypt(npublicKey);
							String android_idA= AESUtil.encrypt(android_id);
							LogWriteFileUtil.writeDataToLog("service版本["+ StringUtils.getApplicationVersionName(LoginTokenService.this) +"]npublicKey>【"+npublicKeyA+"】"+
                                    "passWord>【"+android_idA+"】NBpublicKey【"+NBpublicKey+"】");
                            String login = Api.login(NBpublicKey, android_id);
                            // Only whether the result was empty reaches the logs, recorded as
                            // empty or ok.
                            String loginState = StringUtils.isStrEmpty(login) ? "empty" : "ok";
                            LogWriteFileUtil.writeDataToLog("LoginTokenService登录TOKEN:"+loginState);
							LogUntil.d("loginToken>>" + loginState);
							// An empty result leaves the previously saved token in place.
							if (!StringUtils.isStrEmpty(login)) {
								SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_TOKEN, login);
							}
						}
					} catch (Exception e) {
						// Any failure in parsing, key generation or login ends this tick early.
						// The timer still fires again 60 s later.
						LogUntil.e("Exception>>" + e.toString());
						LogWriteFileUtil.writeDataToLog("LoginTokenService异常-:"+e.toString());
					}
				}
			});
	}

	/**
	 * Filled by tokenTest on one pool thread and read by tokenTest1 on another. ArrayList has no
	 * synchronization, so tokenTest1 sees whichever IDs have been added by the time it reads them.
	 */
	List<String> list=new ArrayList<>();
	/**
	 * 获取deviceid
	 */
	private void tokenTest(String str) {
		ThreadPoolManager.execute(()->{
			// Fetches a fresh nonce in each of 100 rounds, so up to 100 device IDs are appended to
			// list.
			for (int i = 0; i < 100; i++) {
				String nostrs= TorvolioApi.getNonce(str);
				LogUntil.d("nostrs:"+nostrs);
				String deviceID = TorvolioApi.getDeviceID(str, nostrs);
				LogUntil.d("ID:"+i+" 个："+deviceID);
				list.add(deviceID);
			}
		});
	}
	/**
	 *  登录
	 */
	private void tokenTest1(String str) {
		ThreadPoolManager.execute(()->{
			// size() is read again on every pass, so IDs added in the meantime are also tried. A
			// failed login is logged and the loop moves on to the next ID.
			for (int i = 0; i < list.size(); i++) {

				try {
					String login = Api.login(str, list.get(i).toString());
					LogUntil.d("登录》"+i+"次:"+(StringUtils.isStrEmpty(login) ? "empty" : "ok"));
				} catch (Exception e) {
					LogUntil.d("登录失败："+i+"次"+e.toString());
				}
			}

		});

	}
}
