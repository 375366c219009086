/*
 * 替身：点金（DianJin）广告与积分墙SDK的M币领取回调接口，只含WelcomScreen调用的成员。
 */
package com.nd.dianjin.listener;

public interface AppActivatedListener {
	/** 领取M币的结果：error 为结果码，currencyAmount 为领取的数量 */
	void onAppActivatedResponse(int error, Float currencyAmount);
}
