/*
 * Casts the first argument to CampaignEx and returns whatever CampaignEntityUtils.convertCampaign
 * builds from it; any other argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignDataFunction implements ArgConverter {

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		return CampaignUtils.CampaignEntityUtils.convertCampaign((CampaignEx) parameters.get(0));
	}
}
