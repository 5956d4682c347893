package cn.dalbelia.sem.message.core;

/**
 * 发送结果
 * 标志接口
 */
public interface SenderResult {
}
