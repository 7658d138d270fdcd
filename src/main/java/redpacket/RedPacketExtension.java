package redpacket;

public class RedPacketExtension {
}
