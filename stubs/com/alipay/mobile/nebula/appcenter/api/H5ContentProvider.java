// Stand-in for the Alipay mPaaS Nebula H5 container (com.alipay.mobile.nebula.appcenter.api.H5ContentProvider): the container's offline-package
// content source, handed on by the agent.
package com.alipay.mobile.nebula.appcenter.api;

public interface H5ContentProvider {
}
