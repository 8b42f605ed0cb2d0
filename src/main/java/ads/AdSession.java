package ads;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * Client session with a Google Play services remote service. failedListener, when set, is told
 * when the service binding fails.
 */
public abstract class AdSession {
    public BaseGmsClient.BaseOnConnectionFailedListener failedListener;

    public abstract void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);

    public abstract Set<Scope> getScopes();
}
