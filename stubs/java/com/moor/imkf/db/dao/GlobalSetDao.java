/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.db.dao;

import com.moor.imkf.ServiceDesk;
import com.moor.imkf.model.entity.GlobalSet;

/** Service settings store. */
public class GlobalSetDao {
    private static final GlobalSetDao instance = new GlobalSetDao();

    public static GlobalSetDao getInstance() {
        return instance;
    }

    /** The service's settings. */
    public GlobalSet getGlobalSet() {
        return ServiceDesk.getInstance().settings;
    }
}
