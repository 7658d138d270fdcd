package vip;

public class VipRegisterEvent {
}
