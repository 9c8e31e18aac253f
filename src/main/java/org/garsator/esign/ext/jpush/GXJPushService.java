/*
 * Empty JCommonService subclass that keeps all of JPush's service behaviour unchanged.
 */
package org.garsator.esign.ext.jpush;

import cn.jpush.android.service.JCommonService;

public final class GXJPushService extends JCommonService {

}
