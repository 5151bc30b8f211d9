/*
 * Gathers device identifiers and environment values for the statistics module and caches each one
 * in sharedState, so later calls skip the lookup. Identifiers come first from shared preferences,
 * then from the telephony service, network interfaces, a sysfs file or PathUtil helpers, and are
 * encrypted through StatCrypto. The TV device id, MAC address and cuid are also written back to
 * the same preferences file. One process-wide object is reached through getInstance. An empty
 * cached string counts as not loaded, so a lookup that produced an empty value runs again on the
 * next call.
 */
package app.stat.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import sdk.util.device.StatCrypto;
import app.base.text.util.LiveDataUtils;

public class DeviceInfo {

    /**
     * Created lazily by getInstance. The field is public and non-final, so code that assigns it
     * directly bypasses the synchronized check.
     */
    public static DeviceInfo INSTANCE;
    /**
     * Holds every cached value these methods return. All callers of getInstance share this one
     * cache.
     */
    public AppConfig sharedState = new AppConfig();

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DeviceInfo getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DeviceInfo();
        }
        return INSTANCE;
    }

    /**
     * Asks PathUtil only while the cached key is empty.
     */
    public String getAppId(Context context) {
        if (TextUtils.isEmpty(sharedState.appId)) {
            sharedState.appId = PathUtil.getAppKey(context);
        }
        return sharedState.appId;
    }

    /**
     * Returns the encrypted device id, choosing a TV path or a phone path by a preference flag on
     * each uncached call. The TV path derives the id from a MAC address. The phone path tries the
     * telephony id, the Wi-Fi MAC, the hardware MAC, and then a stored or generated fallback.
     */
    public String getDeviceId(TelephonyManager telephonyManager, Context context) {
        if (TextUtils.isEmpty(sharedState.deviceId)) {
            boolean isTv = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getBoolean("mtjtv", false);
            if (isTv) {
                String enc = "";
                if (TextUtils.isEmpty(sharedState.tvDeviceId)) {
                    // A previously stored encrypted TV id is reused as is, without being encrypted
                    // again.
                    String kw = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("mtjsdkmacsstv_1", null);
                    if (!TextUtils.isEmpty(kw)) {
                        sharedState.tvDeviceId = enc = kw;
                    } else {
                        // read the ethernet MAC address first
                        StringBuffer readBuffer = new StringBuffer();
                        Reader reader = null;
                        String mac;
                        try {
                            char[] chars = new char[20];
                            // Reads the ethernet MAC address from sysfs. Any failure, including a
                            // missing file, leaves mac null and moves on to the interface scan.
                            reader = new InputStreamReader(new FileInputStream("/sys/class/net/eth0/address"));
                            int read;
                            while ((read = reader.read(chars)) != -1) {
                                // A full 20-character read whose last char is not '\r' is printed
                                // to standard output and not kept. Only shorter reads, or chunks
                                // that end in '\r', are appended, with their '\r' characters
                                // removed.
                                if (read == 20 && chars[19] != '\r') {
                                    System.out.print(chars);
                                    continue;
                                }
                                for (int i = 0; i < read; i++) {
                                    if (chars[i] != '\r') {
                                        readBuffer.append(chars[i]);
                                    }
                                }
                            }
                            // Colons are removed, so six colon-separated hex pairs become a
                            // 12-character string.
                            mac = readBuffer.toString().trim().replaceAll(":", "");
                        } catch (Exception e) {
                            mac = null;
                        } finally {
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (Exception e) {
                                }
                            }
                        }
                        if (TextUtils.isEmpty(mac)) {
                            StringBuffer stringBuffer = new StringBuffer();
                            byte[] hardwareAddress = null;
                            try {
                                // Takes the hardware address of an interface that has a
                                // non-loopback IPv4 address. A site-local address records it and
                                // keeps scanning; a non-link-local address records it and leaves
                                // only that interface's address loop. Later interfaces can
                                // overwrite it, so the last qualifying interface wins. Errors keep
                                // whatever was found before them.
                                for (Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements(); ) {
                                    NetworkInterface networkInterface = e.nextElement();
                                    for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                                        InetAddress inetAddress = enumIpAddr.nextElement();
                                        if (!inetAddress.isAnyLocalAddress() && inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                                            if (inetAddress.isSiteLocalAddress()) {
                                                hardwareAddress = networkInterface.getHardwareAddress();
                                            } else if (!inetAddress.isLinkLocalAddress()) {
                                                hardwareAddress = networkInterface.getHardwareAddress();
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                            String formatted;
                            if (hardwareAddress != null) {
                                for (int i = 0; i < hardwareAddress.length; i++) {
                                    byte macByte = hardwareAddress[i];
                                    // Taking the last three characters of "00", the hex text and
                                    // ":" keeps two digits and the colon. For example, byte 10
                                    // gives "00a:" and then "0a:"; byte -1 gives "00ffffffff:" and
                                    // then "ff:".
                                    String ipString = LiveDataUtils.newBuilder("00").append(Integer.toHexString(macByte)).append(":").toString();
                                    stringBuffer.append(ipString.substring(ipString.length() - 3));
                                }
                                // Drops the colon after the last byte.
                                formatted = stringBuffer.substring(0, stringBuffer.length() - 1);
                            } else {
                                // Falls back to PathUtil when no interface supplied an address.
                                formatted = PathUtil.getMacAddress(1, context);
                            }
                            mac = formatted.replaceAll(":", "");
                        }
                        if (TextUtils.isEmpty(mac)) {
                            mac = "";
                        }
                        String enc2;
                        // Only a non-empty MAC is encrypted. An empty result leaves the TV id
                        // empty and unsaved, so the lookup repeats on the next call.
                        if (!TextUtils.isEmpty(mac)) {
                            enc2 = StatCrypto.encrypt(1, mac.getBytes());
                        } else {
                            enc2 = null;
                        }
                        if (TextUtils.isEmpty(enc2)) {
                            enc2 = "";
                        }
                        boolean z = TextUtils.isEmpty(enc2);
                        if (z) {
                            sharedState.tvDeviceId = "";
                        } else {
                            sharedState.tvDeviceId = enc2;
                            // Persisting the encrypted id lets later runs skip the sysfs and
                            // interface reads.
                            context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putString("mtjsdkmacsstv_1", enc2).commit();
                            enc = sharedState.tvDeviceId;
                        }
                    }
                } else {
                    enc = sharedState.tvDeviceId;
                }
                sharedState.deviceId = enc;
            } else {
                // A stored encrypted id ends the phone path at once and is cached without being
                // encrypted again.
                String deviceId = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("encrypt_device_id", "");
                if (!TextUtils.isEmpty(deviceId)) {
                    sharedState.deviceId = deviceId;
                    return deviceId;
                }
                // With no telephony manager and no stored id, sharedState.deviceId stays empty.
                if (telephonyManager != null) {
                    // Replacing matches of this pattern removes every whitespace character.
                    // Alternatives that match an empty string remove nothing.
                    Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                    String m = deviceId;
                    try {
                        // Any exception here is swallowed and leaves m as the empty stored value.
                        String telephonyId = telephonyManager.getDeviceId();
                        if (telephonyId != null) {
                            m = p.matcher(telephonyId).replaceAll("");
                        }
                    } catch (Exception e) {
                    }
                    // An empty id or fifteen zeros counts as unusable, and each later fallback
                    // applies the same test.
                    if (TextUtils.isEmpty(m) || m.equals("000000000000000")) {
                        m = PathUtil.getWifiMacAddress(context);
                        if (!TextUtils.isEmpty(m)) {
                            m = m.replaceAll(":", "");
                        }
                    }
                    // The hardware MAC is read only when PathUtil reports it readable. Its result
                    // replaces m even when it is empty.
                    if (PathUtil.canReadMacAddress(context)) {
                        if (TextUtils.isEmpty(m) || m.equals("000000000000000")) {
                            try {
                                String mac = PathUtil.getHardwareMacAddress(context);
                                if (!TextUtils.isEmpty(mac)) {
                                    mac = mac.replaceAll(":", "");
                                }
                                m = mac;
                            } catch (Exception e) {
                            }
                        }
                    }
                    if (TextUtils.isEmpty(m) || m.equals("000000000000000")) {
                        // Last fallback: a stored id, or a new one built around the hash of the
                        // current time. The new id is saved so the device keeps it across runs.
                        m = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("device_id_1", null);
                        if (TextUtils.isEmpty(m) || m.equals("000000000000000")) {
                            String vString = "" + new Date().getTime();
                            vString = LiveDataUtils.newBuilder("hol").append(vString.hashCode()).append("mes").toString();
                            context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putString("device_id_1", vString).commit();
                            m = vString;
                        }
                    }
                    sharedState.deviceId = m;
                    // The raw id is encrypted before caching, whatever its source. It is not
                    // written to encrypt_device_id here.
                    sharedState.deviceId = encryptString(sharedState.deviceId);

                }
            }
        }
        return sharedState.deviceId;
    }

    /**
     * Encrypts the default-charset bytes of str with StatCrypto mode 1. str must be non-null.
     */
    public String encryptString(String str) {
        byte[] strBytes = str.getBytes();
        String resultStr = StatCrypto.encrypt(1, strBytes);
        return resultStr;
    }

    /**
     * Returns an encrypted MAC address. With z false on API 23 or later it always returns the
     * encryption of the fixed placeholder and caches nothing. Otherwise it serves the cache, then
     * the stored preference, then a fresh read.
     */
    public String getMacAddress(Context context, boolean z) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Twelve hex digits once the colons are removed. The same value is treated as "no MAC"
        // below.
        String mac = "02:00:00:00:00:00".replace(":", "");
        if (z || sdkVersion < 23) {
            if (TextUtils.isEmpty(sharedState.macAddress)) {
                String kw = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("mtjsdkmacss2_1", null);
                if (!TextUtils.isEmpty(kw)) {
                    sharedState.macAddress = kw;
                    return kw;
                }
                StringBuilder builder;
                String macStr = "";
                String wmacStr = "";
                // z selects the wlan0 scan on API 23 and later. Below API 23 both branches use
                // PathUtil.getWifiMacAddress.
                if (z) {
                    String builder2 = "";
                    if (sdkVersion < 23) {
                        builder2 = PathUtil.getWifiMacAddress(context);
                    } else {
                        try {
                            Iterator it = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                            NetworkInterface intf;
                            while (true) {
                                if (it.hasNext()) {
                                    intf = (NetworkInterface) it.next();
                                    // Only the interface named wlan0 is used. A null hardware
                                    // address, or no such interface, gives an empty string.
                                    if (intf.getName().equalsIgnoreCase("wlan0")) {
                                        byte[] macArray = intf.getHardwareAddress();

                                        if (macArray == null) {
                                            builder2 = "";
                                            break;
                                        }
                                        builder = new StringBuilder();
                                        for (byte b : macArray) {
                                            // %02x on a Byte prints its unsigned value, so -1
                                            // becomes "ff". The trailing colon is removed next.
                                            builder.append(String.format("%02x:", new Object[]{Byte.valueOf(b)}));
                                        }
                                        if (builder.length() > 0) {
                                            builder.deleteCharAt(builder.length() - 1);
                                        }
                                        builder2 = builder.toString();
                                        break;
                                    }
                                } else {
                                    builder2 = "";
                                    break;
                                }
                            }
                        } catch (Throwable th2) {
                        }
                    }
                    if (!TextUtils.isEmpty(builder2)) {
                        wmacStr = builder2.replaceAll(":", "");
                    }
                    macStr = wmacStr;
                } else {
                    String mac2 = PathUtil.getWifiMacAddress(context);
                    if (!TextUtils.isEmpty(mac2)) {
                        macStr = mac2.replaceAll(":", "");
                    }
                }
                if (TextUtils.isEmpty(macStr)) {
                    macStr = "";
                }
                // An empty MAC or the placeholder caches an empty string and is not persisted, so
                // the next call reads again.
                if (TextUtils.isEmpty(macStr) || mac.equals(macStr)) {
                    sharedState.macAddress = "";
                } else {
                    mac = encryptString(macStr);
                    sharedState.macAddress = mac;
                    context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putString("mtjsdkmacss2_1", mac).commit();
                }
                return sharedState.macAddress;
            }
            return sharedState.macAddress;
        }
        return encryptString(mac);
    }

    /**
     * Returns the cuid, loading it from preferences or, if absent, generating,
     * whitespace-stripping, encrypting and persisting a new one. With encrypt true it returns that
     * encrypted form. With encrypt false it passes it through ByteCodec.decode and AES-decrypts it
     * with the first entry of KeyHolder.keys.
     */
    public String getCuid(Context context, boolean encrypt) {
        if (sharedState.cuid == null) {
            sharedState.cuid = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("cuidsec_1", null);
            // An empty stored value is treated as missing.
            if (sharedState.cuid == null || "".equalsIgnoreCase(sharedState.cuid)) {
                try {
                    sharedState.cuid = StatCrypto.generateCuid(context);
                    Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                    Matcher m = p.matcher(sharedState.cuid);
                    sharedState.cuid = m.replaceAll("");
                    // If generation or encryption throws, the catch keeps whatever cuid held at
                    // that step, possibly null or unencrypted, and nothing is persisted.
                    sharedState.cuid = encryptString(sharedState.cuid);
                    String encCuid = sharedState.cuid;
                    // Removes the older plain cuid key just before the encrypted value is written
                    // under cuidsec_1.
                    if (context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).getString("cuid", null) != null) {
                        context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().remove("cuid").commit();
                    }
                    context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", 0).edit().putString("cuidsec_1", encCuid).commit();

                } catch (Exception e) {
                }
            }
        }
        if (encrypt) {
            return sharedState.cuid;
        } else {
            String decoded = null;
            try {
                if (!TextUtils.isEmpty(sharedState.cuid)) {
                    byte[] decode64 = ByteCodec.decode(sharedState.cuid.getBytes());
                    String[] keys = KeyHolder.keys;
                    byte[] decodeData = new byte[]{};
                    // With no keys, decodeData stays empty and the method returns an empty string.
                    // Any decode or decryption failure returns null.
                    if (keys.length > 0) {
                        final String keyStr = keys[0];
                        SecretKeySpec aesKey = new SecretKeySpec(keyStr.getBytes(), "AES");
                        // The key bytes come straight from the key string. Its byte length must be
                        // a valid AES key size, or init throws and null is returned.
                        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(Cipher.DECRYPT_MODE, aesKey);
                        decodeData = cipher.doFinal(decode64);
                    }
                    if (decodeData != null) {
                        decoded = new String(decodeData);
                    }
                }
            } catch (Exception e) {
            }
            return decoded;
        }
    }

    /**
     * Caches the active network's type name, replaced by its subtype name for anything other than
     * WIFI. With no active network, or on error, it caches "", which is retried on the next call.
     */
    public String getNetworkType(Context context) {
        if (TextUtils.isEmpty(sharedState.networkType)) {
            String typeName;
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    typeName = "";
                } else {
                    typeName = activeNetworkInfo.getTypeName();
                    try {
                        if (!typeName.equals("WIFI") && activeNetworkInfo.getSubtypeName() != null) {
                            typeName = activeNetworkInfo.getSubtypeName();
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                typeName = "";
            }
            sharedState.networkType = typeName;
        }
        return sharedState.networkType;
    }

    public int getVersionCode(Context context) {
        // -1 marks the version code as not yet loaded. A failed lookup caches 1.
        if (sharedState.versionCode == -1) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            int versionCode = 1;
            try {
                versionCode = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (Exception e) {
            }
            sharedState.versionCode = versionCode;
        }
        return sharedState.versionCode;
    }

    /**
     * telephonyManager must be non-null whenever the cache is empty, or this call throws.
     */
    public String getNetworkOperator(TelephonyManager telephonyManager) {
        if (TextUtils.isEmpty(sharedState.networkOperator)) {
            sharedState.networkOperator = telephonyManager.getNetworkOperator();
        }
        return sharedState.networkOperator;
    }

    /**
     * When the preference flag is set, a stored channel value wins and the manifest meta-data is
     * used only if that value is empty. Without the flag, the meta-data is used directly.
     * Exceptions leave the channel as it was.
     */
    public String getChannel(Context context) {
        try {
            if (sharedState.channel == null || sharedState.channel.equals("")) {
                boolean havecode = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE).getBoolean("setchannelwithcode", false);
                if (havecode) {
                    sharedState.channel = context.getSharedPreferences("__Baidu_Stat_SDK_SendRem", Context.MODE_PRIVATE).getString("setchannelwithcodevalue", null);
                }
                if (havecode && (sharedState.channel == null || sharedState.channel.equals(""))) {
                    sharedState.channel = PathUtil.getMetaData(context, "BaiduMobAd_CHANNEL");
                } else if (!havecode) {
                    sharedState.channel = PathUtil.getMetaData(context, "BaiduMobAd_CHANNEL");
                }
            }
        } catch (Exception e) {
        }
        return sharedState.channel;
    }
}
