/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.model.entity;

/** One rating option of the service evaluation. */
public class Investigate {
    public String name;
}
