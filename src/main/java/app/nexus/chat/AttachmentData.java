/*
 * Holds an attachment's name, MIME type and bytes in final fields; the constructor takes name,
 * mimeType, then data.
 */
package app.nexus.chat;

public final class AttachmentData {
   
   public final String name;
   public final byte[] data;
   public final String mimeType;
   
   public AttachmentData( String name, String mimeType, byte[] data ) {
      this.name = name;
      this.data = data;
      this.mimeType = mimeType;
   }
}
