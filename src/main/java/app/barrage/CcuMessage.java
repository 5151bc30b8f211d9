package app.barrage;

/**
 * data structure for ccu updates / viewer count, parsed from JSON <br /> 收视人数
 */
public final class CcuMessage {
	/**
	 * The count is kept as the raw JSON string, not parsed to a number.
	 */
	public String viewerCount;
}
