/*
 * Error-report payload for Gson serialization. Each instance fills most of its fields as it is
 * constructed: it reads the app version, the current time and the stored uuid, and scans the
 * network interfaces for a client address. The app name, os and code of 1 are fixed defaults, and
 * comment starts empty.
 */
package com.solrivex.beststar.modelnew

import com.google.gson.annotations.SerializedName
import com.solrivex.beststar.MyApp
import app.util.DateUtil
import app.util.Prefs
import app.util.AppUtils
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

open class ErrorLogApi {
    @SerializedName("app_name")
    var appName: String? = "smzb"

    /**
     * 操作系统   ANDROID
     */
    @SerializedName("os")
    var os: String? = "ANDROID"

    /**
     * 应用版本
     */
    @SerializedName("version")
    var version: String = AppUtils.getVersionName(MyApp.instance)

    /**
     * 错误码   1
     */
    @SerializedName("code")
    var code: Int? = 1

    /**
     * 客户端ip（第一个非回环的IPv4地址）
     */
    @SerializedName("client_ip")
    var clientIp: String? = run {
        // Any exception thrown while listing interfaces or addresses is swallowed, and the run
        // block then falls through to an empty string.
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()) as List<NetworkInterface>
            for (intf in interfaces) {
                val addrs = Collections.list(intf.getInetAddresses()) as List<InetAddress>
                for (addr in addrs) {

                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4) {
                            return@run sAddr
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // eat exceptions
        ""
    }

    /**
     * 备注
     */
    @SerializedName("comment")
    var comment: String? = ""

    /**
     * 上传时间
     */
    @SerializedName("up_datetime")
    var updateTime: String? = DateUtil.getNowString()


    /**
     * uuid
     */
    @SerializedName("uuid")
    var uuid: String? = Prefs.getUuid()

}
