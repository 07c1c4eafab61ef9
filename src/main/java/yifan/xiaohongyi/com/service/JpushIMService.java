/*
 * Subclasses the JPush common service without adding behaviour, so everything it does comes from
 * JCommonService.
 */
package yifan.xiaohongyi.com.service;

import cn.jpush.android.service.JCommonService;

public class JpushIMService extends JCommonService {

}
