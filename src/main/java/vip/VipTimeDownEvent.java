package vip;

public class VipTimeDownEvent {
}
