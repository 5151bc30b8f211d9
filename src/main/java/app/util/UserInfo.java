package app.util;

/**
 * 当前登录用户
 * <p>
 * SessionManager keeps one instance as the current user; callers read and write the fields
 * directly.
 */
public class UserInfo {
    /**
     * Login name and password, sent by SessionManager.login2.
     */
    public String account;
    public String password;

    public String phone;

    /**
     * Account id from the account info, and the same id as text (PREF_UID).
     */
    public int userId;
    public String uid;
    public String uuid;

    /**
     * Id and number of the live room being watched, set by LiveRoomPresenter.bindRoomId.
     */
    public String roomId;
    public String roomNumber;

    /**
     * Account id of the video's owner, set when a video is shown.
     */
    public String accountsId;
    public String accountsIdAlt;

    /**
     * Broken-star balance: set from the account info, raised by tasks and sign-in, spent on gifts
     * and products.
     */
    public int brokenStarAmount;
}
