/*
 * Holds the balance; every GiftPanel shares one instance through the static field.
 */
package live.gift;

public class Wallet {
    public static Wallet instance;
    public int balance;

    public Wallet() {
    }
}
