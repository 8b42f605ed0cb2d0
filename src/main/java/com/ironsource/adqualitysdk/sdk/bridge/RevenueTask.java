package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;

/**
 * The background task RevenueReporter posts for a custom mediation revenue that passed its
 * checks: it keeps the reporter and the revenue.
 */
public final class RevenueTask extends SafeRunnable {
    public final RevenueReporter reporter;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueTask(RevenueReporter reporter, ISAdQualityCustomMediationRevenue revenue) {
        this.reporter = reporter;
        this.revenue = revenue;
    }
}
