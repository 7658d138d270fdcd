// Token script read by GoogleTranslator: the app appends token('<text>') to this file and runs it in
// a WebView; the last value, a string "<hash>.<hash2>", becomes the tk request parameter.
// Both parts are plain hashes of the UTF-8 bytes of the text (FNV-1a and a 31-multiplier hash).
function utf8Bytes(text) {
    var bytes = [];
    for (var i = 0; i < text.length; i++) {
        var c = text.charCodeAt(i);
        if (c >= 0xD800 && c <= 0xDBFF && i + 1 < text.length) {
            var d = text.charCodeAt(i + 1);
            if (d >= 0xDC00 && d <= 0xDFFF) {
                c = 0x10000 + ((c - 0xD800) << 10) + (d - 0xDC00);
                i++;
            }
        }
        if (c < 0x80) {
            bytes.push(c);
        } else if (c < 0x800) {
            bytes.push(0xC0 | (c >> 6), 0x80 | (c & 63));
        } else if (c < 0x10000) {
            bytes.push(0xE0 | (c >> 12), 0x80 | ((c >> 6) & 63), 0x80 | (c & 63));
        } else {
            bytes.push(0xF0 | (c >> 18), 0x80 | ((c >> 12) & 63), 0x80 | ((c >> 6) & 63), 0x80 | (c & 63));
        }
    }
    return bytes;
}

function token(text) {
    var bytes = utf8Bytes(text == null ? "" : String(text));
    var first = 0x811C9DC5;
    var second = 0;
    for (var i = 0; i < bytes.length; i++) {
        first = Math.imul(first ^ bytes[i], 0x01000193) >>> 0;
        second = (Math.imul(second, 31) + bytes[i]) >>> 0;
    }
    return first + "." + ((second ^ bytes.length) >>> 0);
}
