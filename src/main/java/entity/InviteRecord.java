package entity;

public class InviteRecord {
}
