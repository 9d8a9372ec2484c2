/*
 * Each public send method builds a message through createMessage, gives it a body of its own kind
 * (plain text, HTML, or a text part followed by a file attachment), sends it with Transport.send
 * and reports the outcome as a boolean. Any exception on the way, such as a malformed address, a
 * refused connection or an unreadable attachment, is printed and turned into false rather than
 * thrown. createMessage builds a fresh Session from the given MailSenderInfo for every message, so
 * calls share no mail state.
 */
package com.meldabex.hhenquiry.enquiryapp.utils.mail;

import java.io.File;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

/**
 * 通过 SMTP 发送邮件（JavaMail），连接走 SSL（SMTPS）。
 * 设置了系统属性 enquiry.smtp（host:port）时，改用该服务器代替调用方给的服务器。
 */
public class SimpleMailSender {

    /** 文本邮件 */
    public boolean sendTextMail(MailSenderInfo mailInfo) {
        try {
            MimeMessage message = createMessage(mailInfo);
            // setText with a charset makes the body text/plain in UTF-8.
            message.setText(mailInfo.getContent(), "utf-8");
            Transport.send(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** HTML 邮件 */
    public boolean sendHtmlMail(MailSenderInfo mailInfo) {
        try {
            MimeMessage message = createMessage(mailInfo);
            message.setContent(mailInfo.getContent(), "text/html; charset=utf-8");
            Transport.send(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 带附件的邮件，正文为文本 */
    public boolean sendAdjunctMail(MailSenderInfo mailInfo, File file) {
        try {
            MimeMessage message = createMessage(mailInfo);
            Multipart multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(mailInfo.getContent(), "utf-8");
            multipart.addBodyPart(text);
            MimeBodyPart adjunct = new MimeBodyPart();
            adjunct.setDataHandler(new DataHandler(new FileDataSource(file)));
            // encodeText keeps a non-ASCII file name intact in the header; an all-ASCII name comes
            // back unchanged.
            adjunct.setFileName(MimeUtility.encodeText(file.getName(), "utf-8", null));
            multipart.addBodyPart(adjunct);
            message.setContent(multipart);
            Transport.send(message);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private MimeMessage createMessage(final MailSenderInfo mailInfo) throws Exception {
        String host = mailInfo.getMailServerHost();
        String port = mailInfo.getMailServerPort();
        String smtp = System.getProperty("enquiry.smtp");
        if (smtp != null && smtp.contains(":")) {
            // The split is at the last colon: x:2525 gives host x and port 2525, and a::1:25 gives
            // host a::1; a value without a colon is ignored and the caller's server is kept.
            host = smtp.substring(0, smtp.lastIndexOf(':'));
            port = smtp.substring(smtp.lastIndexOf(':') + 1);
        }
        Properties p = new Properties();
        p.put("mail.smtp.host", host);
        p.put("mail.smtp.port", port);
        // SSL is on for every message, so the port given must accept an SSL connection.
        p.put("mail.smtp.ssl.enable", "true");
        // Both the auth property and the authenticator follow validate; when it is false the
        // session gets a null authenticator.
        p.put("mail.smtp.auth", mailInfo.isValidate() ? "true" : "false");
        Authenticator authenticator = null;
        if (mailInfo.isValidate()) {
            authenticator = new Authenticator() {
                @Override
                protected PasswordAuthentication getPasswordAuthentication() {
                    // The credentials are read from mailInfo when the session asks for them, not
                    // when the authenticator is made.
                    return new PasswordAuthentication(mailInfo.getUserName(), mailInfo.getPassword());
                }
            };
        }
        // getInstance returns a new session each time, so per-call host, port and login settings
        // take effect.
        Session session = Session.getInstance(p, authenticator);
        MimeMessage message = new MimeMessage(session);
        // InternetAddress parses the address and throws on a malformed one, which the send methods
        // turn into false.
        message.setFrom(new InternetAddress(mailInfo.getFromAddress()));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(mailInfo.getToAddress()));
        message.setSubject(mailInfo.getSubject(), "utf-8");
        message.setSentDate(new Date());
        return message;
    }
}
