package cn.dalbelia.sem.message.core;

/**
 * 消息接口
 * 标志接口
 */
public interface Message {
}
