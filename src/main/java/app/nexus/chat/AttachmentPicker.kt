package app.nexus.chat

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.net.URLConnection

/**
 * The composer's file picker. Its launcher (rememberLauncherForActivityResult with
 * GetMultipleContents) is written out in showComposer; the documents picked come back here
 * (n2.c_2) and go on as pending attachments.
 */
object AttachmentPicker {
    /** Each picked document as an attachment: its shown name, its type and its bytes. */
    fun read(context: Context, uris: List<Uri>): List<AttachmentData> = uris.map { uri ->
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
        val type = resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        AttachmentData(name, type, bytes)
    }
}
