package cn.dalbelia.sem.message.core;

/**
 * 消息发送接口
 */
public interface MessageSender {

    /**
     * 发送消息
     */
    SenderResult send(Message message);
}
