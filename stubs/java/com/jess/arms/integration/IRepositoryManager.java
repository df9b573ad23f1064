/* Stand-in for MVPArms (com.jess.arms): only the members this app calls. */
package com.jess.arms.integration;

/** Hands out the Retrofit services. */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
