/*
 * Sends QChat messages, uploading a file attachment first when it has no URL yet, then wrapping
 * the message in a SendMessageRequest dispatched through RequestDispatcher. Both send overloads
 * mark the message as sending, and uploadAttachment decides whether the request is submitted now
 * or later from the upload's success callback. Before upload, a missing extension is guessed and,
 * when no MD5 is set, the file is hashed and copied into storage under an MD5-based name. An
 * upload failure or cancel marks the message failed, drops its transfer task and reports an error
 * code to the caller's transaction.
 */
package com.netease.nimlib.qchat;

import android.text.TextUtils;

import com.netease.nimlib.biz.priority.Priority;
import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.net.transfer.file.FileUtil;
import com.netease.nimlib.net.transfer.upload.UploadCallback;
import com.netease.nimlib.net.transfer.upload.UploadManager;
import com.netease.nimlib.qchat.executor.QChatRequestExecutor;
import com.netease.nimlib.qchat.protocol.request.SendMessageRequest;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam;
import com.netease.nimlib.session.TransferTaskManager;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.Md5Utils;
import com.netease.nimlib.util.storage.StorageType;
import com.netease.nimlib.util.storage.StorageUtil;

import java.io.File;

/**
 * 消息发送器
 */
public class MessageSender {

    public static void send(QChatSendMessageParam param, Transaction callback) {
        // Converts the parameter into a message and then follows the same path as the
        // send(QChatMessage, Transaction) overload.
        QChatMessage message = param.toQChatMessage();
        message.setStatus(MsgStatusEnum.sending);
        // True means an upload was started and submit will run from its success callback, so
        // submitting here as well would send the message twice.
        if (!uploadAttachment(message, callback)) {
            submit(message, callback);
        }
    }


    private static void submit(QChatMessage message, Transaction callback) {
        Request request = new SendMessageRequest(message);
        request.setCallback(callback);

        dispatch(request);
    }


    /**
     * 上传附件
     *
     * @param message 消息体
     * @return 是否有附件要上传
     */
    private static boolean uploadAttachment(final QChatMessage message, final Transaction callback) {
        MsgAttachment msgAttachment = message.getAttachment();

        // A null attachment or one that is not a FileAttachment fails this check, so such messages
        // are submitted at once.
        if (!(msgAttachment instanceof FileAttachment)) {
            return false;
        }

        final FileAttachment attach = (FileAttachment) msgAttachment;

        // An attachment that already has a URL needs no upload and is sent as is.
        if (!TextUtils.isEmpty(attach.getUrl())) {
            return false;
        }

        message.setAttachStatus(AttachStatusEnum.transferring);
        if (TextUtils.isEmpty(attach.getExtension())) {
            attach.setExtension(guessExtension(attach));
        }

        // The file is hashed and moved into storage only when no MD5 is set; with an MD5 already
        // present the path is left unchanged.
        if (TextUtils.isEmpty(attach.getMd5())) {
            prepareFile(message);
        }

        startUpload(message, callback);
        return true;
    }

    private static void startUpload(final QChatMessage message, final Transaction callback) {
        final FileAttachment attachment = (FileAttachment) message.getAttachment();
        final UploadManager uploadManager = UploadManager.getInstance();
        final String uuid = message.getUuid();
        UploadManager.UploadTask task = uploadManager.upload(attachment, callback, new UploadCallback<Transaction>() {

            // Records whether a progress call already reported current equal to total, e.g.
            // onProgress(1024, 1024), so that onSuccess does not send a second completion update.
            private boolean finished = false;

            @Override
            public void onProgress(Transaction requestCallback, long current, long total) {
                if (current == total) {
                    finished = true;
                }

                MessageNotifier.notifyProgress(uuid, current, total);
            }

            @Override
            public void onSuccess(Transaction requestCallback, String url) {
                if (!finished) {
                    // Uses the attachment size as both current and total so listeners still see
                    // the transfer reach its end.
                    MessageNotifier.notifyProgress(uuid, attachment.getSize(), attachment.getSize());
                }

                attachment.setUrl(url);
                message.setAttachment(attachment);
                message.setAttachStatus(AttachStatusEnum.transferred);
                // The same transaction passed to send is reused here, so the outcome of the
                // delayed send still reaches the original caller.
                submit(message, callback);
            }

            @Override
            public void onFailure(Transaction requestCallback, int errorCode, String errorMessage) {
                TransferTaskManager transferTaskManager = TransferTaskManager.getInstance();
                transferTaskManager.cancelTask(uuid);
                transferTaskManager.removeTask(uuid);

                message.setStatus(MsgStatusEnum.fail);
                message.setAttachStatus(AttachStatusEnum.fail);
                MessageNotifier.notifyMessage(message);

                if (requestCallback != null) {
                    // Failure reports error 7 and cancel reports error 400, each only when a
                    // transaction was supplied.
                    requestCallback.error(7).send();
                }
            }

            @Override
            public void onCancel(Transaction requestCallback) {
                TransferTaskManager transferTaskManager = TransferTaskManager.getInstance();
                transferTaskManager.cancelTask(uuid);
                transferTaskManager.removeTask(uuid);

                message.setStatus(MsgStatusEnum.fail);
                message.setAttachStatus(AttachStatusEnum.cancel);
                MessageNotifier.notifyMessage(message);

                if (requestCallback != null) {
                    requestCallback.error(400).send();
                }
            }
        });

        // The task is stored under the message uuid, the same key onFailure and onCancel use to
        // cancel and remove it.
        TransferTaskManager.getInstance().addTask(uuid, task);
    }


    /**
     * 发送消息
     *
     * @param message 消息体
     */
    public static void send(QChatMessage message, Transaction callback) {
        message.setStatus(MsgStatusEnum.sending);
        if (!uploadAttachment(message, callback)) {
            submit(message, callback);
        }
    }

    private static void dispatch(final Request request) {
        // Every send request uses the fixed id "Default_QChat_Id" and normal priority.
        QChatRequestExecutor qChatRequestExecutor = new QChatRequestExecutor("Default_QChat_Id", request, Priority.NORMAL);
        RequestDispatcher.getInstance().dispatch(qChatRequestExecutor);
    }

    /**
     * 预处理文件
     */
    protected static void prepareFile(QChatMessage message) {
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String md5 = Md5Utils.fileMd5(attachment.getPath());
        attachment.setMd5(md5);

        // Plain file attachments keep TYPE_FILE; audio, image and video subclasses get their own
        // storage type.
        StorageType type = StorageType.TYPE_FILE;
        if (attachment instanceof AudioAttachment) {
            type = StorageType.TYPE_AUDIO;
        } else if (attachment instanceof ImageAttachment) {
            type = StorageType.TYPE_IMAGE;
        } else if (attachment instanceof VideoAttachment) {
            type = StorageType.TYPE_VIDEO;
        }

        // The destination is derived from the MD5, so identical content maps to the same path;
        // when that file already exists the copy and the size update are both skipped.
        String dstPath = StorageUtil.generateName(md5, type) + "." + attachment.getExtension();
        if (!FileUtil.exists(dstPath)) {
            FileUtil.copy(attachment.getPath(), dstPath);
            attachment.setSize(new File(dstPath).length());
        }

        // The attachment is pointed at the storage copy in both branches, so the upload reads from
        // there and not from the caller's original path.
        attachment.setPath(dstPath);
    }

    /**
     * 预测文件扩展名
     */
    protected static String guessExtension(FileAttachment attachment) {
        // Images default to "jpg", videos to "mp4", and every other attachment gets an empty
        // extension.
        if (attachment instanceof ImageAttachment) {
            return "jpg";
        } else if (attachment instanceof VideoAttachment) {
            return "mp4";
        } else {
            return "";
        }
    }
}
