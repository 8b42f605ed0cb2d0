/*
 * Argument converter that casts the first argument to CampaignEx and returns what
 * CampaignUtils.CampaignExHelper.fromCampaign builds from it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignExMapper implements ArgConverter {

	// Converts the MBridge campaign argument.
	@Override 
	public final Object invoke2(List<Object> args, CallContext frame) {
		return CampaignUtils.CampaignExHelper.fromCampaign((CampaignEx) args.get(0));
	}
}
