// Stand-in for androidx.core.content.ContextCompat under its renamed package lib.core.content: hands on to the real name.
package lib.core.content;

import androidx.core.content.ContextCompat;

public final class ResourceHelper extends ContextCompat {
}
