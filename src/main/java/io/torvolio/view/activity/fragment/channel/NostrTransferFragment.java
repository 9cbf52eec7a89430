/*
 * Sends a transfer from a channel to an address that is typed, pasted, scanned by camera or read
 * from a QR image in the album. On creation it reads the stored selection (scan result, token name
 * and type, available amount) from SpManagerUitl to fill the hints and labels. The send button
 * checks that both fields are filled, asks for the pay password, then routes by the stored token
 * name to either the BTC endpoint (whole sats) or the asset endpoint (amount scaled by the stored
 * decimal count). Both requests post JSON through RetrofitHelper and show a dialog whose title
 * depends on whether the response carries an error. Every scan result reaches the address field
 * through setNPUB on the main thread.
 */
package io.torvolio.view.activity.fragment.channel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.AssetsTansferBean;
import io.torvolio.model.bean.ChannelBtcTansferBean;
import io.torvolio.model.entity.BtcTransactionBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.QRCodeScannerUtil;
import io.torvolio.utils.QrCodeScanner;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.List;

// Transfer Fragment
public class NostrTransferFragment extends BaseFrament implements QrCodeScanner.OnScanResultListener {
	/**
	 * Note panel; onCreateView shows it and tv_hide_postscripts hides it.
	 */
	@BindView(R.id.ll_postscripts)
	LinearLayout ll_postscripts;
	@BindView(R.id.tv_postscripts)
	TextView tv_postscripts;
	@BindView(R.id.ll_setGas_1)
	LinearLayout ll_setGas_1;
	@BindView(R.id.iv_setGas_1)
	ImageView iv_setGas_1;
	@BindView(R.id.tv_quick_free)
	TextView tv_quick_free;

	@BindView(R.id.ll_setGas_2)
	LinearLayout ll_setGas_2;
	@BindView(R.id.iv_setGas_2)
	ImageView iv_setGas_2;
	@BindView(R.id.tv_recommend_free)
	TextView tv_recommend_free;

	@BindView(R.id.ll_setGas_3)
	LinearLayout ll_setGas_3;
	@BindView(R.id.iv_setGas_3)
	ImageView iv_setGas_3;
	@BindView(R.id.tv_slow_free)
	TextView tv_slow_free;

	@BindView(R.id.ll_setGas_4)
	RelativeLayout ll_setGas_4;
	@BindView(R.id.iv_setGas_4)
	ImageView iv_setGas_4;
	@BindView(R.id.tv_plantime)
	TextView tv_plantime;

	@BindView(R.id.ll_inputFree)
	LinearLayout ll_inputFree;
	@BindView(R.id.et_inputFree)
	EditText et_inputFree;

	@BindView(R.id.tv_token_type)
	TextView tv_token_type;
	@BindView(R.id.tv_unit)
	TextView tv_unit;
	/**
	 * Fee-setting panel; onCreateView always hides it, and the gas option clicks do nothing.
	 */
	@BindView(R.id.ll_free_set)
	LinearLayout ll_free_set;
	@BindView(R.id.tv_start)
	TextView tv_start;
	@BindView(R.id.tv_amount)
	TextView tv_amount;
	@BindView(R.id.tv_dollar)
	TextView tv_dollar;
	@BindView(R.id.tv_notice)
	TextView tv_notice;
	@BindView(R.id.ed_text_amount)
	EditText amountEditText;
	@BindView(R.id.inputAddress)
	EditText inputAddress;

	private ActivityResultHelper helper;
	/**
	 * Transaction records parsed from the first wallet's outOrInRecord JSON by getTokenData; stays
	 * an empty list when that record is empty.
	 */
	private List<BtcTransactionBean> btcTransactionBeanList;
	private boolean isIsInAmount = false;
	private int Hindex = 0;
	private List<WalletBean> mainWalletList;
	private String scanID;
	/**
	 * Stored token name; subminterface compares it with CHANNEL_BTC to pick the BTC or asset
	 * request.
	 */
	private String name;
	/**
	 * Created in initScan during onCreateView; used to start camera scans and receives every
	 * activity result except the album pick.
	 */
	private QRCodeScannerUtil qrCodeScanner;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.transfer, container, false);
		ButterKnife.bind(this, view);
		// Created before getTokenData so the list is empty rather than null when getTokenData
		// returns early.
		btcTransactionBeanList = new ArrayList<>();
		getTokenData();
		initScan();
		// Defaults for every branch below: note panel shown, fee panel hidden.
		ll_postscripts.setVisibility(View.VISIBLE);
		ll_free_set.setVisibility(View.GONE);
		// A stored scan result takes precedence over the token setup. The address is prefilled and
		// the token labels and unit are not set in this branch. name is read from the stored token
		// name so subminterface takes the route of the selected channel.
		String result = SpManagerUitl.redSpString(ConStantUtil.SCAN_RESULT);
		if (!StringUtils.isStrEmpty(result)) {
			name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
			inputAddress.setText(result);
			amountEditText.setHint("");
		} else {
			String type = SpManagerUitl.getTokenOrBtcType();
			name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
			String amount = SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT);
			// BTC shows the stored amount unchanged as sats in the hint, while other tokens format
			// it first.
			if (name.equals(ConStantUtil.CHANNEL_BTC)) {
				amountEditText.setHint(getString(R.string.app_txt310)+" : " + SpManagerUitl.redSpString(ConStantUtil.SP_TRANSFER_AMOUNT));
				tv_token_type.setText(ConStantUtil.BTC);
				tv_unit.setText(ConStantUtil.SATS);
				ll_postscripts.setVisibility(View.VISIBLE);
				ll_free_set.setVisibility(View.GONE);
			} else {
				// For non-BTC tokens only the integer part of the stored amount is kept, cleaned,
				// parsed as a double and shifted by the stored decimal count for display.
				amount = StringUtils.toIntegerPart(amount);
				String format = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(StringUtils.cleanNumberString(amount)));
				// Channel assets add comma grouping to the shifted value; other token types show
				// it as shiftAndFormat returns it.
				if (type.equals(ConStantUtil.CHANNEL_ASSET)) {
					tv_token_type.setText(name);
					tv_unit.setText(name);
					amountEditText.setHint(getString(R.string.app_txt310)+" : " + StringUtils.smartFormatWithCommas(format));
				} else {
					tv_token_type.setText(name);
					tv_unit.setText(name);
					amountEditText.setHint(getString(R.string.app_txt310)+" : " + format);
				}
			}
		}
		setFreeeEditText();
		initView();

		// The layout was inflated without attaching to the container, so getRootView returns the
		// inflated view itself.
		return view.getRootView();
	}

	private void initView() {
		inputAddress.setHint(getString(R.string.app_txt66));
		tv_start.setVisibility(View.VISIBLE);
		tv_start.setText(getText(R.string.app_txt961));
		inputAddress.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only reacts when a piece of content is inserted at once (e.g. copying and pasting),
				// not on every single typed character
				if (count > 3 && before == 0) {
					// The newly inserted text lies in [start, start + count); for a 60-character
					// paste into an empty field, start is 0 and count is 60, while a single typed
					// key gives count 1 and is skipped.
					String inputText = s.subSequence(start, start + count).toString();
					String cleanText = EditTextUtil.cleanPastedText(inputText);
					// Replace only if the pasted text needed cleaning
					if (!inputText.equals(cleanText)) {
						// Temporarily remove the TextWatcher to prevent recursion after replacing text
						inputAddress.removeTextChangedListener(this);

						// replace with the filtered text
						inputAddress.getText().replace(start, start + count, cleanText);

						// Reattach the TextWatcher
						inputAddress.addTextChangedListener(this);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * Ids not handled in the branches below, and the check-address, query and gas option ids, fall
	 * through without effect.
	 */
	@OnClick({R.id.buttonofQR, R.id.btn_sure, R.id.tv_Checkaddress, R.id.btn_query, R.id.tv_hide_postscripts, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.iv_qr_sel, R.id.iv_clean})
	public void onClick(View view) {
		if (view.getId() == R.id.buttonofQR) {
			requestCameraPermission();
		} else if (view.getId() == R.id.btn_sure) {
			// The amount is taken from amountEditText; the address is checked first, and the first
			// empty field shows its own toast and stops before the password prompt.
			String address = inputAddress.getText().toString();
			String qrcode = amountEditText.getText().toString();
			if (StringUtils.isStrEmpty(address)) {
				ToastUtils.showToast(getActivity(), getString(R.string.app_txt60));
				return;
			}
			if (StringUtils.isStrEmpty(qrcode)) {
				ToastUtils.showToast(getActivity(), getString(R.string.app_txt50));
				return;
			}
			payPassword(qrcode);
		} else if (view.getId() == R.id.tv_Checkaddress || view.getId() == R.id.btn_query) {
		} else if (view.getId() == R.id.tv_hide_postscripts) {
			ll_postscripts.setVisibility(View.GONE);
		} else if (view.getId() == R.id.ll_setGas_1 || view.getId() == R.id.ll_setGas_2 || view.getId() == R.id.ll_setGas_3 || view.getId() == R.id.ll_setGas_4) {
		} else if (view.getId() == R.id.tv_right) {
		} else if (view.getId() == R.id.iv_qr_sel) {
			// Picks an image from the album and reads a QR code from it; the result is handled in
			// onActivityResult under request code 2.
			requestStoragePermissionsQR();
		}else if (view.getId() == R.id.iv_clean) {
			inputAddress.setText("");
		}
	}

	private int setFree = ConStantUtil.CODE_300;

	public void setFreeeEditText() {

	}

	public void initScan() {
		// Passes this fragment and its onScanResult as the callback, so camera results end up in
		// setNPUB.
		qrCodeScanner = new QRCodeScannerUtil(this, this::onScanResult);
	}

	public void getTokenData() {
		mainWalletList = selectWallectData();
		// Expects selectWallectData to return at least one wallet; only the first one is read.
		if (StringUtils.isStrEmpty(mainWalletList.get(0).outOrInRecord)) {
			return;
		}

		btcTransactionBeanList = GsonUtils.jsonToList(mainWalletList.get(0).outOrInRecord, BtcTransactionBean.class);
	}


	/**
	 * subminterface runs only after the password is accepted; a failure shows the returned error
	 * text as a toast and sends nothing.
	 */
	public void payPassword(String amount) {
		PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
			@Override
			public void onPasswordSuccess() {
				subminterface(amount);
			}

			@Override
			public void onPasswordFailure(String error) {
				ToastUtils.setShowToast(getActivity(), error);
			}
		});
	}

	/**
	 * The address is read again at the moment authentication succeeds. BTC uses the amount
	 * captured at click time, while assetsTansfer re-reads amountEditText.
	 */
	public void subminterface(String amount) {
		String address = inputAddress.getText().toString();
		if (name.equals(ConStantUtil.CHANNEL_BTC)) {
			btcTansfer(address,amount);
		} else {
			assetsTansfer(address);
		}
	}

	/**
	 * Parses the typed amount as a double, expands it with calculatePower using the stored decimal
	 * count, and parses that string back into a double for the request body along with the stored
	 * asset id.
	 */
	private void assetsTansfer(String address) {
		String amount = amountEditText.getText().toString();
		String amoutexpand = StringUtils.calculatePower(SpManagerUitl.getDecimal(),
				Double.parseDouble(amount));
		LogUntil.d("channel->assetsTansfer"+amoutexpand);
		AssetsTansferBean assetsTansferBean = new AssetsTansferBean(SpManagerUitl.getAssetId(),
				Double.parseDouble(amoutexpand), address);
		String jsonString = assetsTansferBean.toJson();
		System.out.println(jsonString);
		// The response is written to the log file together with the request JSON. A non-empty
		// result opens a dialog with the success title when GsonUtils.getError finds no error and
		// the failure title otherwise, showing the raw result in both cases. An empty result shows
		// nothing.
		RetrofitHelper.postRequest(true, getActivity()
				,  APIManager.channel_nostr_tansfer, jsonString,"", new RetrofitHelper.Callback() {
					@Override
					public void onSuccess(String result) {
						LogWriteFileUtil.writeDataToLog("assetsTansfer"+"["+jsonString+"]"+result);
						LogUntil.d("assetsTansfer"+result);
						if (!StringUtils.isStrEmpty(result)) {
							if (StringUtils.isStrEmpty(GsonUtils.getError(result))) {
								InfoDialog(getString(R.string.app_txt303), result, false);
							} else {
								InfoDialog(getString(R.string.app_txt304), result, false);
							}
						}

					}

					@Override
					public void onFailure(String error) {
						ToastUtils.setShowToast(getActivity(), error);
					}

					@Override
					public void onInvalidData(String invalidData) {
					}
				});
	}
	private void btcTansfer(String address, String amount) {
		// BTC amounts are sent as a whole number of sats. Input with a decimal point or other
		// non-digits shows a message and sends nothing.
		Long sats;
		try {
			// Long.valueOf accepts only an optional sign followed by digits: "1500" becomes 1500
			// sats, while "12.5" or "1,500" throw and show the amount toast.
			sats = Long.valueOf(amount);
		} catch (NumberFormatException e) {
			ToastUtils.showToast(getActivity(), getString(R.string.app_txt50));
			return;
		}
		ChannelBtcTansferBean assetsTansferBean = new ChannelBtcTansferBean(address,sats);
		String jsonString = assetsTansferBean.toJson();
		System.out.println(jsonString);
		// Handles the response the same way as assetsTansfer, but posts to the BTC channel
		// endpoint with the address and sats.
		RetrofitHelper.postRequest(true, getActivity()
				,  APIManager.channel_BTC_nostr_tansfer, jsonString,"", new RetrofitHelper.Callback() {
					@Override
					public void onSuccess(String result) {
						LogWriteFileUtil.writeDataToLog("btcTansfer"+"["+jsonString+"]"+result);
						if (!StringUtils.isStrEmpty(result)) {
							if (StringUtils.isStrEmpty(GsonUtils.getError(result))) {
								InfoDialog(getString(R.string.app_txt303), result, false);
							} else {
								InfoDialog(getString(R.string.app_txt304), result, false);
							}
						}

					}

					@Override
					public void onFailure(String error) {
						ToastUtils.setShowToast(getActivity(), error);
					}

					@Override
					public void onInvalidData(String invalidData) {
					}
				});
	}

	/**
	 * Camera scanner callback; the text is forwarded to setNPUB, which validates it and fills the
	 * address field.
	 */
	@Override
	public void onScanResult(String result) {
		setNPUB(result);
	}


	// Camera permission code
	private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;

	/**
	 * When permission is missing, the scan starts from onRequestPermissionsResult once the user
	 * grants it.
	 */
	private void requestCameraPermission() {
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(new String[]{Manifest.permission.CAMERA},
					CAMERA_PERMISSION_REQUEST_CODE);
		} else {
			// has camera permission, turn on QR code scanning

			qrCodeScanner.startScan(getActivity());
		}
	}

	/**
	 * The album pick itself uses request code 2, which is distinct from this permission code and
	 * from the camera code 1001.
	 */
	private static final int REQUEST_EXTERNAL_STORAGE = 1; // Permission request code

	/**
	 * After a grant, onRequestPermissionsResult calls this method again, which then takes the
	 * album branch.
	 */
	private void requestStoragePermissionsQR() {
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED) {
			requestPermissions(
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					REQUEST_EXTERNAL_STORAGE);
		} else {
			// permission has been granted, open the photo album
			Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(openAlbumIntent, 2);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// grantResults is empty when the permission dialog is dismissed without an answer, so the
		// length check comes before reading the first entry.
		if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
			// Check camera permission request results
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				qrCodeScanner.startScan(getActivity());
			} else {
				// permission denied, prompt the user
				Toast.makeText(getActivity(), getString(R.string.app_txt350), Toast.LENGTH_SHORT).show();
			}
		} else if (requestCode == REQUEST_EXTERNAL_STORAGE) {
			// A storage denial is ignored silently, unlike a camera denial, which shows a toast.
			if (grantResults.length > 0) {
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					requestStoragePermissionsQR();
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		LogUntil.d("onActivityResult");
		// Only a successful album pick with data is decoded here, and the early return keeps it
		// away from the camera scanner. Cancelled picks and every other request code are passed to
		// qrCodeScanner.
		if(requestCode==2&&resultCode==Activity.RESULT_OK&&data!=null){
			Uri  uri = data.getData();
			QRCodeScannerUtil.QrCodeFromImage(getActivity(), uri, new QRCodeScannerUtil.OnScanResultListener() {
				@Override
				public void onScanResult(String result) {
					setNPUB(result);
				}
			});
			return;
		}
		qrCodeScanner.onActivityResult(requestCode,resultCode,data);
	}

	/**
	 * Bound to the main looper so that scan callbacks update the EditText on the UI thread,
	 * whatever thread they arrive on.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private void setNPUB(String result) {
		handler.post(()->{
			// An empty scan result shows a toast and leaves the current address unchanged.
			if(StringUtils.isStrEmpty(result)){
				ToastUtils.showToast(getActivity(),getString(R.string.app_txt415));
				return;
			}
			inputAddress.setText(result);
		});

	}
}
