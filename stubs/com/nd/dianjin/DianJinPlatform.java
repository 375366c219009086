/*
 * 替身：点金（DianJin）广告与积分墙平台。不联网、不发放M币：积分墙只显示一个说明对话框，
 * 平台本身从不调用登记的 AppActivatedListener（未付费）；只有测试自己可以取出并调用它。
 */
package com.nd.dianjin;

import android.app.AlertDialog;
import android.content.Context;

import com.nd.dianjin.listener.AppActivatedListener;

public class DianJinPlatform {

	public enum Oriention {
		SENSOR
	}

	private static int appId;
	private static String appKey;
	private static AppActivatedListener appActivatedListener;

	public static void initialize(Context context, int id, String key) {
		appId = id;
		appKey = key;
	}

	public static void setAppActivatedListener(AppActivatedListener listener) {
		appActivatedListener = listener;
	}

	public static void showOfferWall(Context context, Oriention oriention) {
		new AlertDialog.Builder(context).setTitle("积分墙")
				.setMessage("积分墙替身：没有可下载的应用，不发放M币")
				.setNegativeButton("关闭", null).create().show();
	}

	public static void destroy() {
		appId = 0;
		appKey = null;
		appActivatedListener = null;
	}

	public static int getAppId() {
		return appId;
	}

	public static String getAppKey() {
		return appKey;
	}

	public static AppActivatedListener getAppActivatedListener() {
		return appActivatedListener;
	}
}
