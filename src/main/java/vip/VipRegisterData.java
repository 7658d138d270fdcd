package vip;

public class VipRegisterData {
}
