package vip;

/**
 * Posted after a VIP card was bought.
 */
public class CardBoughtEvent {
}
