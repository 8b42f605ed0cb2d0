/*
 * Looks up a placement by id, with the Repository as the first argument and the String id as the
 * second. It returns whatever ClassResolver.loadPlacementForId returns for them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class RepositoryBridge implements ArgConverter {
    
    
    @Override
    public final Object invoke2(List<Object> args, CallContext context) {
        
        Repository repo = (Repository) args.get(0);
        String id = (String) args.get(1);
        
        return ClassResolver.loadPlacementForId(repo, id);
    }
}
