package com.solrivex.beststar.push;

import cn.jpush.android.service.JCommonService;

/*
 * 极光推送后台SERVICE,用于接收极光推送的消息
 */
public class PushService extends JCommonService {
}
