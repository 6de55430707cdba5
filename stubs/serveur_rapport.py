# Stand-in du serveur de rapports : PDF des codes de relevés reçus (un par ligne), aucun sans code
import http.server
from reportlab.pdfgen.canvas import Canvas

class Rapport(http.server.BaseHTTPRequestHandler):
	def do_POST(self):
		codes = self.rfile.read(int(self.headers['Content-Length'])).decode().split()
		self.send_response(200 if codes else 204)
		self.end_headers()
		if codes:
			pdf = Canvas(self.wfile)
			pdf.drawString(72, 770, ' '.join(codes))
			pdf.save()

http.server.HTTPServer(('localhost', 8765), Rapport).serve_forever()
