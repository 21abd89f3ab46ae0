package app.mytv.com.ui.login;

import androidx.appcompat.app.AppCompatActivity;

public class Login extends AppCompatActivity {
}
