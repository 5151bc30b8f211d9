package app.barrage;

/**
 * data structure for one barrage / chat message, parsed from JSON <br /> 弹幕消息
 */
public final class BarrageMessage {
	public String id;
	public String type;
	public String content;
	/**
	 * Hex colour without the leading "#".
	 */
	public String color;
	public String roomId;
	public String nickname;
	/**
	 * Gift icon file name, from the "item_icon" key.
	 */
	public String itemIcon;
}
