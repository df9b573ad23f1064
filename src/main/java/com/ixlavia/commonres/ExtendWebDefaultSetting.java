package com.ixlavia.commonres;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;

/** The app's web settings for AgentWeb: AgentWeb's defaults. */
public class ExtendWebDefaultSetting extends AbsAgentWebSettings {

    @Override
    protected void bindAgentWebSupport(AgentWeb agentWeb) {
    }
}
