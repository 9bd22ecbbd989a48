// Stand-in for the B4A runtime (not the real library): a text field.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * Only click is wired in this stub; B4A's EditText also raises TextChanged and EnterPressed.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
	@Override
	protected View createView(Context context) {
		return new EditText(context);
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}
}
