package vip;

/**
 * Posted when the VIP offer countdown ends.
 */
public class VipTimeDownEvent {
}
